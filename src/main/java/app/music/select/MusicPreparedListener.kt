package app.music.select

import android.media.MediaPlayer

/**
 * Set on the player that checks a trimmed track on the music screen; once prepared the check is
 * done and the player is released.
 */
class MusicPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.release()
    }
}
