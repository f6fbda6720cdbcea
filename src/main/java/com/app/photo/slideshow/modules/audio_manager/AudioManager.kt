package com.app.photo.slideshow.modules.audio_manager

import android.media.MediaPlayer
import com.app.photo.slideshow.models.MusicReturnData
import java.io.File

/**
 * The slideshow's music: plays the chosen (trimmed) track in step with the play head, looping it
 * when the slideshow is longer. [audioName] is "none" while there is no track.
 */
class AudioManager {

    var audioName = "none"
    var audioAbsolutePath = ""
    var audioStartOffset = 0
    var audioLength = 0

    private var mVolume = 1f

    /** 0..1 */
    val volume: Float
        get() = mVolume

    private var player: MediaPlayer? = null

    fun setVolume(value: Float) {
        mVolume = value
        try {
            player?.setVolume(value, value)
        } catch (e: Exception) {
            // player not ready
        }
    }

    /** Takes the track of [music] and places it at [currentTimeMs] of the slideshow. */
    fun changeAudio(music: MusicReturnData, currentTimeMs: Int) {
        release()
        audioAbsolutePath = music.audioFilePath
        audioStartOffset = music.startOffset
        audioLength = music.length
        audioName = music.showName.ifEmpty { File(music.audioFilePath).nameWithoutExtension }
        val playPath = music.outFilePath.ifEmpty { music.audioFilePath }
        player = try {
            MediaPlayer().apply {
                setDataSource(playPath)
                isLooping = true
                prepare()
                setVolume(mVolume, mVolume)
            }
        } catch (e: Exception) {
            null
        }
        seekTo(currentTimeMs)
    }

    /** Back to no track. */
    fun removeAudio() {
        release()
        audioName = "none"
        audioAbsolutePath = ""
        audioStartOffset = 0
        audioLength = 0
    }

    fun play(timeMs: Int) {
        val p = player ?: return
        try {
            seekTo(timeMs)
            p.start()
        } catch (e: Exception) {
            // player not ready
        }
    }

    fun pause() {
        try {
            if (player?.isPlaying == true) player?.pause()
        } catch (e: Exception) {
            // player not ready
        }
    }

    fun seekTo(timeMs: Int) {
        val p = player ?: return
        try {
            val length = if (audioLength > 0) audioLength else p.duration
            p.seekTo(if (length > 0) timeMs % length else 0)
        } catch (e: Exception) {
            // player not ready
        }
    }

    fun release() {
        try {
            player?.release()
        } catch (e: Exception) {
            // already released
        }
        player = null
    }
}
