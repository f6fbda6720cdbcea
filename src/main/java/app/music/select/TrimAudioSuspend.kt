/*
 * Trims the audio file between startMs and endMs into a temporary file using an FFmpeg command,
 * then checks that MediaPlayer can prepare the result. On success it hands back a MusicReturnData
 * as the activity result and finishes the activity on the main thread. On failure it dismisses the
 * progress dialog, sets hasMusicError and shows a toast. The player is released in either case.
 */
package app.music.select

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.base.R
import com.app.photo.slideshow.ffmpeg.FFmpeg
import com.app.photo.slideshow.ffmpeg.FFmpegCmd
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.select_music.SelectMusicActivity
import com.app.photo.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrimAudioSuspend(
    private val audioPath: String,
    private val startMs: Long,
    private val endMs: Long,
    private val activity: SelectMusicActivity
) {

    suspend fun run() {
        // Takes the text after the last dot, so song.mp3 gives mp3; with no dot, lastIndexOf
        // returns -1 and the whole path is used.
        val audioExtension = audioPath.substring(audioPath.lastIndexOf(".") + 1, audioPath.length)
        // Input in m4a is written to a temporary file with the mp4 extension; any other extension
        // is kept as it is.
        val outPutFile: String = if (audioExtension == "m4a") {
            Utils.getTempAudioOutPutFile("mp4")
        } else {
            Utils.getTempAudioOutPutFile(audioExtension)
        }
        val outPutFilePath = outPutFile
        val cmd = FFmpegCmd.trimAudio(audioPath, startMs, endMs, outPutFilePath)
        val ffmpegTrimAudioTask = FFmpeg(cmd)
        ffmpegTrimAudioTask.runCmd {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(outPutFilePath)
                // A synchronous prepare throws if the trimmed file cannot be played, which sends
                // control to the catch block.
                mediaPlayer.prepare()
                mediaPlayer.setOnPreparedListener(MusicPreparedListener())
                // Length is end minus start, so 5000 to 20000 ms gives 15000; both values are
                // narrowed to Int.
                val musicReturnData = MusicReturnData(audioPath, outPutFilePath, startMs.toInt(), (endMs - startMs).toInt())
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val returnIntent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("SelectMusicActivity.MUSIC_RETURN_DATA_KEY", musicReturnData)
                    returnIntent.putExtra("bundle", bundle)
                    activity.setResult(Activity.RESULT_OK, returnIntent)

                    // end activity
                    activity.dismissProgressDialog()
                    activity.finish()
                }
            } catch (e: Exception) {
                // report the error on the main thread
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.dismissProgressDialog()
                    // show the error toast
                    activity.hasMusicError = true
                    val toastMessage = activity.getString(R.string.have_an_error_try_another_music_file)
                    activity.showToast(toastMessage)
                }
            } finally {
                mediaPlayer.release()
            }
        }
    }

}
