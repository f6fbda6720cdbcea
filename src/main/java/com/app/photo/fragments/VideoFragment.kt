/*
 * Plays one video inside a viewer page. onCreateView wires the touch, button and seek-bar
 * listeners, and it also starts two background loads: the preview frame and the video's duration.
 * The player is built lazily by initPlayer on the first play. setPlaybackState is the single place
 * that starts or pauses the player and shows or hides the preview. The callers togglePlayPause,
 * onPause and videoCompleted each store playbackPosition before calling it, because a pause seeks
 * back to that value. onDestroyView releases the player but keeps the position, so a later
 * initPlayer resumes from the same spot.
 */
package com.app.photo.fragments

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.listeners.MultiClickListener
import app.photo.tasks.LoadVideoDuration
import app.photo.tasks.VideoTouchListener2
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFormattedDuration
import com.app.photo.databinding.PagerLayoutVideoItemBinding
import com.app.photo.extensions.config
import com.app.photo.helpers.Config
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A video page of the viewer: a preview frame with a play button that opens the full-screen
 * player (through the host's launchViewVideoIntent), and an in-page Media3 player driven by the
 * play/pause button and the seek bar. A tap on the video toggles full screen; at the end of the
 * video the page moves on (instant change) or shows the bars again.
 */
class VideoFragment : ViewPagerFragment() {

    /**
     * All three lateinit fields are set in onCreateView, so no other method may run before it.
     */
    lateinit var binding: PagerLayoutVideoItemBinding
    lateinit var mMedium: Medium
    lateinit var mConfig: Config

    /** The in-page player, made by [initPlayer]. */
    var mediaPlayer: ExoPlayer? = null

    /** Length in seconds. */
    var duration = 0

    /** Where a pause leaves the player, in ms. */
    var playbackPosition = 0L
    /**
     * Mirrors the last setPlaybackState call; togglePlayPause and onPause branch on it.
     */
    var mIsPlaying = false

    private var isFullscreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerLayoutVideoItemBinding.inflate(inflater, container, false)
        mMedium = requireArguments().getSerializable("medium") as Medium
        mConfig = requireContext().config

        // onSingleTapConfirmed fires only once a double tap is ruled out, so a double tap does not
        // toggle full screen.
        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                videoClicked()
                return true
            }
        })
        binding.videoSurfaceFrame.setOnTouchListener(VideoTouchListener2(binding, this, detector))
        binding.videoPreview.setOnClickListener(MultiClickListener(this, 6))
        // Hands playback to the host's full-screen player instead of the in-page one.
        binding.videoPlayOutline.setOnClickListener { listener?.launchViewVideoIntent(mMedium.path) }
        binding.videoTogglePlayPause.setOnClickListener { togglePlayPause() }
        binding.videoPrevFile.setOnClickListener { listener?.goToPrevItem() }
        binding.videoNextFile.setOnClickListener { listener?.goToNextItem() }
        binding.videoSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress counts seconds because the seek bar's max is the duration in seconds;
                // for example, dragging to 12 seeks to 12000 ms. Changes made by code are ignored.
                if (fromUser) {
                    seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.videoDetails.beGone()
        binding.videoBrightnessController.beGone()
        binding.videoVolumeController.beGone()
        loadPreview()

        // The preview above loads in every case; the duration is loaded only when the argument is
        // missing or true.
        if (requireArguments().getBoolean("should_init_fragment", true)) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { LoadVideoDuration(this@VideoFragment) }
        }
        return binding.root
    }

    private fun loadPreview() {
        val path = mMedium.path
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val frame = try {
                MediaMetadataRetriever().run {
                    // The retriever is released in finally even when setDataSource throws. Any
                    // exception or a null frame ends the coroutine and leaves the preview
                    // unchanged.
                    try {
                        setDataSource(path)
                        getFrameAtTime(0)
                    } finally {
                        release()
                    }
                }
            } catch (e: Exception) {
                null
            } ?: return@launch
            withContext(Dispatchers.Main) { binding.videoPreview.setImageBitmap(frame) }
        }
    }

    /** Makes the in-page player for the medium, on the page's texture view. */
    fun initPlayer() {
        // Makes the call idempotent, and skips it while the fragment is detached.
        if (mediaPlayer != null || context == null) {
            return
        }
        mediaPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            // The player starts at playbackPosition, so a player rebuilt after onDestroyView
            // resumes where the old one stopped.
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(mMedium.path))), playbackPosition)
            setVideoTextureView(binding.videoSurface)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        videoCompleted()
                    }
                }
            })
            // prepare() only loads the media; playback waits until setPlaybackState sets
            // playWhenReady.
            prepare()
        }
        binding.videoDuration.text = duration.getFormattedDuration()
        // If the duration has not loaded yet, both the label and the seek bar's max are 0.
        binding.videoSeekbar.max = duration
    }

    /** Moves the in-page player to [ms] and shows the time. */
    fun seekTo(ms: Int) {
        // The position is stored even with no player yet, so initPlayer will start from it later.
        playbackPosition = ms.toLong()
        mediaPlayer?.seekTo(ms.toLong())
        // Integer division turns ms into seconds; for example, 12999 ms shows as 12 seconds.
        binding.videoCurrTime.text = (ms / 1000).getFormattedDuration()
    }

    /** Starts playing in the page. */
    fun playVideo() {
        initPlayer()
        setPlaybackState(true)
    }

    /** Plays, or pauses at [playbackPosition]. */
    fun setPlaybackState(play: Boolean) {
        mIsPlaying = play
        // Pausing seeks to playbackPosition, so callers must set it first. When it is 0, the
        // preview frame shows again.
        mediaPlayer?.apply {
            if (!play) {
                seekTo(playbackPosition)
            }
            playWhenReady = play
        }
        binding.videoPreview.beVisibleIf(!play && playbackPosition == 0L)
        binding.videoPlayOutline.beVisibleIf(!play)
    }

    private fun togglePlayPause() {
        if (mIsPlaying) {
            // The position is read before setPlaybackState(false), otherwise the pause would seek
            // to a stale value.
            playbackPosition = mediaPlayer?.currentPosition ?: 0L
            setPlaybackState(false)
        } else {
            playVideo()
        }
    }

    private fun videoCompleted() {
        mIsPlaying = false
        // Resetting to 0 makes the pause below rewind to the start and show the preview.
        playbackPosition = 0L
        setPlaybackState(false)
        binding.videoPlayOutline.beVisible()
        // This runs when there is no listener or the host did not move on.
        if (listener?.videoEnded() != true) {
            videoAdvanceAction()
        }
    }

    /** A tap on the video: toggles full screen. */
    fun videoClicked() {
        toggleFullscreen()
    }

    fun toggleFullscreen() {
        // The host decides on full screen and answers through fullscreenToggled.
        listener?.fragmentClicked()
    }

    override fun fullscreenToggled(isFullscreen: Boolean) {
        this.isFullscreen = isFullscreen
        // The host may call this before onCreateView has created the binding.
        if (this::binding.isInitialized) {
            binding.bottomVideoTimeHolder.animate().alpha(if (isFullscreen) 0f else 1f).start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the position so that returning to the page resumes there.
        if (mIsPlaying) {
            playbackPosition = mediaPlayer?.currentPosition ?: 0L
            setPlaybackState(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        // Clearing the field lets initPlayer build a new player for the next view.
        mediaPlayer = null
    }
}
