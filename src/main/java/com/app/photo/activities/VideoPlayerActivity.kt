/*
 * Plays the intent's URI in a single Media3 ExoPlayer and keeps the bottom bar in step with it. A
 * main-thread Runnable polls the position once a second into the seek bar and the time label.
 * Player listeners set the seek range once the media is ready and flip the play/pause icon.
 * Seek-bar drags, taps on the duration and the surface's gesture listeners all feed a few methods
 * that work in whole seconds: updateCurrTime, updateDurationDisplay, toggleFullscreen and
 * setControlsVisible. The player is built in onCreate, paused in onPause and handed to
 * ReleasePlayerCoroutine in onDestroy, after both handlers are cleared.
 */
package com.app.photo.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.listeners.MultiActionClickListener
import app.listeners.MultiClickListener
import app.listeners2.SwitchClickListener
import app.photo.listeners.GestureTouchListener
import app.photo.listeners.ReleasePlayerCoroutine
import app.photo.listeners.ToggleFullscreenAction
import app.photo.listeners.ToggleFullscreenLambda
import app.photo.listeners.ToolbarVisibilityRunnable
import app.photo.listeners.VideoPlayerSystemUiListener
import app.photo.listeners.ViewClickDispatcher
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFormattedDuration
import com.app.photo.databinding.ActivityLayoutVideoPlayerBinding
import com.app.photo.databinding.BottomLayoutVideoTimeHolderBinding
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.showSystemUI
import kotlinx.coroutines.runBlocking

/**
 * The full-screen video player, reached by a VIEW intent for a video (the gallery viewer starts it
 * for result). Plays with Media3 on a zoomable texture view; a horizontal drag seeks, a quick swipe
 * down closes, a tap toggles the bars, the side strips set brightness and volume. Previous / next
 * return go_to_prev_item / go_to_next_item to the viewer, which moves its pager.
 */
class VideoPlayerActivity : SimpleActivity() {

    lateinit var binding: ActivityLayoutVideoPlayerBinding
    lateinit var bottomBinding: BottomLayoutVideoTimeHolderBinding

    var player: ExoPlayer? = null

    /** The same player as [player], under the name the gesture listener uses. */
    val fullPlayer: ExoPlayer?
        get() = player

    /**
     * Drag state for touches on the surface. Within this class only isDragged is read, by the
     * progress updater, so that a drag in progress is not overwritten by the poll.
     */
    var touchedX = 0f
    var touchedY = 0f
    var downEventTimestamp = 0L
    var dragPosition = 0L
    var isDragged = false
    var horizontalDrag = false
    var isFullscreen = false

    /** Whether the video was playing when the user last paused it; a seek drag then keeps it paused. */
    var wasPlayerPlayingAtLastPause = false
    /**
     * Set in onCreate to 20 dp and 100 dp in pixels. For example, at density 3 they are 60 px and
     * 300 px.
     */
    var draggingThreshold = 0f
    var verticalDragThreshold = 0f
    var displayWidth = 0

    /** How many seconds a drag across the whole width seeks. */
    var maxSeekBarValue = 60
    val playbackUiFadeDelay = 500L
    val handler = Handler(Looper.getMainLooper())

    private var showRemainingTime = false
    /**
     * Re-posts itself every 1000 ms for the whole life of the activity, even while paused.
     * Positions are truncated to whole seconds, so 61 999 ms shows as 61 s.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            player?.let {
                if (!isDragged) {
                    bottomBinding.videoSeekbar.progress = (it.currentPosition / 1000).toInt()
                    bottomBinding.videoCurrTime.text = (it.currentPosition / 1000).toInt().getFormattedDuration()
                }
            }
            progressHandler.postDelayed(this, 1000)
        }
    }
    private val progressHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutVideoPlayerBinding.inflate(layoutInflater)
        bottomBinding = binding.bottomVideoTimeHolder
        setContentView(binding.root)

        val uri = intent.data
        if (uri == null) {
            finish()
            return
        }
        val metrics = resources.displayMetrics
        displayWidth = metrics.widthPixels
        draggingThreshold = metrics.density * 20
        verticalDragThreshold = metrics.density * 100

        // Prefers the real file path sent by the viewer, then the URI's last segment, then an
        // empty title.
        binding.videoToolbar.title = (intent.getStringExtra("real_file_path_2") ?: uri.lastPathSegment ?: "").getFilenameFromPath()
        binding.videoToolbar.setNavigationOnClickListener(SwitchClickListener(this, 4))
        // The viewer sends false for these at the ends of its list, so each arrow appears only
        // when the viewer can actually move that way.
        bottomBinding.videoNextFile.beVisibleIf(intent.getBooleanExtra("show_next_item", false))
        bottomBinding.videoPrevFile.beVisibleIf(intent.getBooleanExtra("show_prev_item", false))
        bottomBinding.videoNextFile.setOnClickListener(ViewClickDispatcher(this, 2))
        bottomBinding.videoPrevFile.setOnClickListener(MultiActionClickListener(this, 3))
        bottomBinding.videoDuration.setOnClickListener(MultiClickListener(this, 3))
        bottomBinding.videoTogglePlayPause.setOnClickListener { togglePlayPause() }
        bottomBinding.videoSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. The progress updater writes progress every second, and
                // without this check each of those writes would seek.
                if (fromUser) {
                    updateCurrTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Only a confirmed single tap toggles full screen, so the first tap of a double tap does
        // not flip the bars.
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                toggleFullscreen()
                return true
            }
        })
        binding.videoSurfaceFrame.setOnTouchListener(GestureTouchListener(this, detector, 0))
        binding.videoBrightnessController.initialize(this, binding.slideInfo, true, ToggleFullscreenAction(this))
        binding.videoVolumeController.initialize(this, binding.slideInfo, false, ToggleFullscreenLambda(this))
        window.decorView.setOnSystemUiVisibilityChangeListener(VideoPlayerSystemUiListener(this))

        // Setting playWhenReady to true after prepare() starts playback as soon as enough is
        // buffered.
        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            setVideoTextureView(binding.videoSurface)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // The duration is in milliseconds. For example, 95 400 ms gives a maximum
                        // of 95. A clip shorter than a second would give 0, so the value is
                        // clamped to 1.
                        maxSeekBarValue = (duration / 1000).toInt().coerceAtLeast(1)
                        bottomBinding.videoSeekbar.max = maxSeekBarValue
                        // Passing false keeps the current length/remaining mode and only refreshes
                        // the label now that the duration is known.
                        updateDurationDisplay(false)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    bottomBinding.videoTogglePlayPause.isActivated = isPlaying
                }
            })
            prepare()
            playWhenReady = true
        }
        progressHandler.post(progressUpdater)
    }

    private fun togglePlayPause() {
        val player = player ?: return
        // The decision rests on playWhenReady rather than isPlaying. A player that is buffering
        // but meant to play is therefore paused, and whether it was really playing is recorded.
        if (player.playWhenReady) {
            wasPlayerPlayingAtLastPause = player.isPlaying
            player.playWhenReady = false
        } else {
            resume_judge()
        }
    }

    /** Resumes playback, after a pause or a seek drag. */
    fun resume_judge() {
        player?.playWhenReady = true
    }

    /** Seeks to [seconds] and shows it in the time line. */
    fun updateCurrTime(seconds: Int) {
        // Converts seconds to milliseconds, so 75 becomes 75 000 ms. The seek bar is set here too,
        // so a call that does not come from the bar still moves it.
        player?.seekTo(seconds * 1000L)
        bottomBinding.videoSeekbar.progress = seconds
        bottomBinding.videoCurrTime.text = seconds.getFormattedDuration()
    }

    /** Shows the length or, after a tap on it ([toggle]), the time left. */
    fun updateDurationDisplay(toggle: Boolean) {
        if (toggle) {
            showRemainingTime = !showRemainingTime
        }
        val player = player ?: return
        // For example, with a duration of 95 000 ms and a position of 30 500 ms, remaining mode
        // shows -64 s (64 500 truncated) and normal mode shows 95 s. Negative values are clamped
        // to 0.
        val seconds = ((if (showRemainingTime) player.duration - player.currentPosition else player.duration) / 1000).toInt()
        bottomBinding.videoDuration.text = (if (showRemainingTime) "-" else "") + seconds.coerceAtLeast(0).getFormattedDuration()
    }

    fun toggleFullscreen() {
        isFullscreen = !isFullscreen
        // The system bars and the app's own overlays are switched together so they stay in step.
        if (isFullscreen) hideSystemUI(true) else showSystemUI(true)
        fullscreenToggled(isFullscreen)
    }

    /** Hides the bars in full screen and shows them otherwise. */
    fun fullscreenToggled(isFullscreen: Boolean) {
        this.isFullscreen = isFullscreen
        setControlsVisible(!isFullscreen)
    }

    /** Flips the bars between shown and hidden. */
    fun toggleControls(animate: Boolean) {
        // Only alpha 1 counts as shown. Any other value, including one in the middle of a fade,
        // counts as hidden, so the bars are shown.
        setControlsVisible(bottomBinding.root.alpha != 1f)
    }

    fun setControlsVisible(visible: Boolean) {
        val alpha = if (visible) 1f else 0f
        bottomBinding.root.animate().alpha(alpha).start()
        binding.topShadow.animate().alpha(alpha).start()
        binding.videoBottomGradient.animate().alpha(alpha).start()
        if (visible) {
            // The app bar is made visible before it fades in. ToolbarVisibilityRunnable receives
            // the target alpha when the fade ends.
            binding.videoAppbar.beVisibleIf(true)
        }
        binding.videoAppbar.animate().alpha(alpha).withEndAction(ToolbarVisibilityRunnable(this, alpha, 0)).start()
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            // Only a player that is meant to play is paused here, and whether it was really
            // playing is saved for later.
            if (it.playWhenReady) {
                wasPlayerPlayingAtLastPause = it.isPlaying
                it.playWhenReady = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both handlers are cleared before the release, so no posted progress update runs
        // afterwards. runBlocking waits for ReleasePlayerCoroutine on the main thread.
        handler.removeCallbacksAndMessages(null)
        progressHandler.removeCallbacksAndMessages(null)
        runBlocking { ReleasePlayerCoroutine(this@VideoPlayerActivity) }
    }
}
