package com.app.photo.slideshow.ui.select_music

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays the chosen range of a track on the music screen, starting again at the range's start
 * when it reaches its end.
 */
class MusicPlayer {

    private var player: MediaPlayer? = null
    private var startOffset = 0
    private var length = 0
    private val handler = Handler(Looper.getMainLooper())

    private val rangeCheck = object : Runnable {
        override fun run() {
            val p = player ?: return
            try {
                if (p.isPlaying && length > 0 && p.currentPosition >= startOffset + length) p.seekTo(startOffset)
            } catch (e: Exception) {
                return
            }
            handler.postDelayed(this, 200)
        }
    }

    /** Plays [path] from [startOffset] for [length] ms; returns false when it can't be played. */
    fun changeMusic(path: String, startOffset: Int, length: Int): Boolean {
        release()
        this.startOffset = startOffset
        this.length = length
        return try {
            val mp = MediaPlayer()
            player = mp
            mp.apply {
                setDataSource(path)
                prepare()
                seekTo(startOffset)
                start()
            }
            handler.post(rangeCheck)
            true
        } catch (e: Exception) {
            release()
            false
        }
    }

    fun pause() {
        try {
            player?.pause()
        } catch (e: Exception) {
            // not playing
        }
    }

    fun resume() {
        try {
            player?.start()
        } catch (e: Exception) {
            // not prepared
        }
    }

    fun release() {
        handler.removeCallbacks(rangeCheck)
        try {
            player?.release()
        } catch (e: Exception) {
            // already released
        }
        player = null
    }
}
