/*
 * Plays one video file in an ExoPlayer that is created in initViews and released in onDestroy; the
 * file is named by the path extra that gotoActivity sets. Player callbacks keep the play icon and
 * the controller's max duration in step, and the controller seeks the player when the finger
 * lifts. The share logos hand off to click listeners or to ShareHelper, and the My Studio button
 * replaces this screen.
 */
package com.app.photo.slideshow.ui.share_video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.listeners.LanguageActionClickListener
import app.listeners.MultiActionClickListener
import app.photo.listeners.ViewClickDispatcher
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.R
import com.app.photo.databinding.ActivityShareVideoBinding
import com.app.photo.slideshow.base.BaseActivity
import com.app.photo.slideshow.custom_view.VideoControllerView
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import java.io.File

/**
 * The share screen of a made video: plays it, shares it to YouTube, Instagram, Facebook or any
 * app, and leads to My Studio.
 */
class ShareVideoActivity : BaseActivity() {

    companion object {
        private const val VIDEO_PATH_KEY = "video_path"

        fun gotoActivity(context: Context, path: String) {
            context.startActivity(Intent(context, ShareVideoActivity::class.java).putExtra(VIDEO_PATH_KEY, path))
        }
    }

    lateinit var shareVideoBinding: ActivityShareVideoBinding

    /**
     * Read from the intent on each access; an absent extra becomes an empty string.
     */
    val videoPath: String
        get() = intent.getStringExtra(VIDEO_PATH_KEY) ?: ""

    val sharer = ShareHelper()

    /** The same helper as [sharer]. */
    val shareHelper: ShareHelper
        get() = sharer

    private var player: ExoPlayer? = null

    override fun initViews() {
        shareVideoBinding = ActivityShareVideoBinding.inflate(layoutInflater)
        binding.mainContentLayout.removeAllViews()
        binding.mainContentLayout.addView(
            shareVideoBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setScreenTitle(getString(R.string.share))
        player = ExoPlayer.Builder(this).build().also {
            shareVideoBinding.exoPlayerView.player = it
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(videoPath))))
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // The duration is known only once the player is ready; its long ms value is
                    // truncated to Int for the controller.
                    if (state == Player.STATE_READY) shareVideoBinding.videoControllerView.setMaxDuration(it.duration.toInt())
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The play icon shows whenever the player is not playing, including after a
                    // tap on the video or a call to onPause.
                    if (isPlaying) shareVideoBinding.icPlay.beGone() else shareVideoBinding.icPlay.beVisible()
                }
            })
            // prepare loads the file without starting it, so playback begins only on a tap of the
            // play icon.
            it.prepare()
        }
    }

    override fun initActions() {
        shareVideoBinding.icPlay.setOnClickListener { player?.play() }
        shareVideoBinding.exoPlayerView.setOnClickListener { player?.pause() }
        shareVideoBinding.videoControllerView.setOnChangeListener(object : VideoControllerView.OnChangeListener {
            // Dragging does nothing; the player seeks only in onUp, to the released position in
            // ms.
            override fun onMove(progress: Float) {}

            override fun onUp(timeMilSec: Int) {
                player?.seekTo(timeMilSec.toLong())
            }
        })
        shareVideoBinding.logoYouTube.setOnClickListener(ViewClickDispatcher(this, 7))
        shareVideoBinding.logoInstagram.setOnClickListener(MultiActionClickListener(this, 10))
        shareVideoBinding.logoFacebook.setOnClickListener(LanguageActionClickListener(this, 11))
        // An empty package name makes ShareHelper open a chooser.
        shareVideoBinding.logoMore.setOnClickListener { sharer.shareTo(this, videoPath, "") }
        shareVideoBinding.toMyVideo.setOnClickListener {
            startActivity(Intent(this, MyVideoActivity::class.java))
            // Finishing here keeps the back button in My Studio from returning to this screen.
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        // Setting it to null makes later player?. calls do nothing after release.
        player = null
        super.onDestroy()
    }
}
