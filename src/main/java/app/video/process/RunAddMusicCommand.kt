/*
 * Builds the activity's add-music FFmpeg command for a video and a music file and runs it. Once
 * FFmpeg's completion callback fires, the output file is renamed to finalPath. The activity's
 * deliverOutput is then called with finalPath on the main thread.
 */
package app.video.process

import androidx.lifecycle.lifecycleScope
import com.app.photo.slideshow.ffmpeg.FFmpeg
import com.app.photo.slideshow.ui.process_video.ProcessVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RunAddMusicCommand(
    private val activity: ProcessVideoActivity,
    private val videoPath: String,
    private val musicPath: String,
    private val outputPath: String,
    private val finalPath: String
) : () -> Unit {

    override fun invoke() {
        val ffmpegCommand = activity.getVideoSlideAddMusicCmd(videoPath, musicPath, outputPath)
        val ffRunTask = FFmpeg(ffmpegCommand)
        ffRunTask.runCmd {
            // the ffmpeg command is finished, now move the output to its final path
            File(outputPath).renameTo(File(finalPath))
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.deliverOutput(finalPath)
            }
        }
    }

}
