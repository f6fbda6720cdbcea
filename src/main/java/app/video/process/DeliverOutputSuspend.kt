/*
 * Passes outputPath to the activity's deliverOutput when run is called from a coroutine.
 */
package app.video.process

import com.app.photo.slideshow.ui.process_video.ProcessVideoActivity

class DeliverOutputSuspend(private val activity: ProcessVideoActivity, private val outputPath: String) {

    suspend fun run() {
        activity.deliverOutput(outputPath)
    }

}
