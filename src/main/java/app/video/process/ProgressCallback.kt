package app.video.process

import androidx.lifecycle.lifecycleScope
import com.app.photo.slideshow.ui.process_video.ProcessVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressCallback(private val activity: ProcessVideoActivity) : (Float) -> Unit {

    /**
     * Updates the progress bar on the main thread with the reported [progress].
     */
    override fun invoke(progress: Float) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Maps a 0–100 progress into the 80–90 band of the bar, e.g. 50 shows as 85.
            activity.processVideoBinding.progressBar.setProgress(progress * 0.1f + 80f)
        }
    }

}
