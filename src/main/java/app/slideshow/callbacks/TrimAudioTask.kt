/*
 * Trims an audio file to the span between startMs and endMs with an FFmpeg command and writes the
 * output to a temp file. It then opens that file in a MediaPlayer as a check. If the check passes,
 * the source path, trimmed path, start and length are applied to the activity as music data on the
 * main dispatcher; if it fails, a toast is shown.
 */
package app.slideshow.callbacks

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import app.music.select.AudioPreparedListener
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.slideshow.ffmpeg.FFmpeg
import com.app.photo.slideshow.ffmpeg.FFmpegCmd
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrimAudioTask(
    private val audioPath: String,
    private val startMs: Long,
    private val endMs: Long,
    private val activity: ImageSlideShowActivity
) {

    suspend operator fun invoke() {
        // Takes the text after the last dot; for a path with no dot, lastIndexOf returns -1, so
        // the whole path becomes the extension.
        val extension = audioPath.substring(audioPath.lastIndexOf(".") + 1, audioPath.length)
        // m4a input is trimmed into an mp4 temp file
        val outPutPath = if (extension != "m4a") {
            Utils.getTempAudioOutPutFile(extension)
        } else {
            Utils.getTempAudioOutPutFile("mp4")
        }

        val command = FFmpegCmd.trimAudio(audioPath, startMs, endMs, outPutPath)
        val ffmpeg = FFmpeg(command)
        ffmpeg.runCmd(PreviewTrimmedAudio(audioPath, outPutPath, startMs, endMs, activity))
    }

    private class PreviewTrimmedAudio(
        private val audioPath: String,
        private val outputPath: String,
        private val startMs: Long,
        private val endMs: Long,
        private val activity: ImageSlideShowActivity
    ) : () -> Unit {

        override fun invoke() {
            // Any failure opening or preparing the trimmed file is reported to the user, and the
            // music data is then not applied.
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(outputPath)
                mediaPlayer.prepare()
                mediaPlayer.setOnPreparedListener(AudioPreparedListener())
                // Length in ms: for example, startMs 2000 and endMs 9500 give 7500. Both values
                // are narrowed to Int before subtracting.
                val duration = endMs.toInt() - startMs.toInt()
                val musicReturnData = MusicReturnData(audioPath, outputPath, startMs.toInt(), duration)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    MusicReturnHandler(activity, musicReturnData).invoke()
                }
            } catch (e: Exception) {
                activity.toast(R.string.have_an_error_try_another_music_file)
            } finally {
                // The player is released on success and on failure, since it is used only to
                // confirm that the trimmed file can be prepared.
                mediaPlayer.release()
            }
        }
    }
}
