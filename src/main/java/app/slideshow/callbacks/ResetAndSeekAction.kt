/*
 * Seeks the slide data to a slide and resets the renderer off the UI thread, then on Main closes
 * the dialog, pushes the new frame, reports the seek, and plays or pauses as shouldPlay says.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetAndSeekAction(activity: ImageSlideShowActivity, slideIndex: Int, shouldPlay: Boolean) {
    // Called with one argument, unlike seekToSlideAction, which passes true as well.
    val frame = activity.mImageSlideDataContainer.seekTo(slideIndex)

    activity.lastUpdateTimeMs = 1L
    activity.imageSlideRenderer.resetData()

    withContext(Dispatchers.Main) {
        activity.dismissProgressDialog()
        activity.imageSlideRenderer.changeFrameData(frame)
        activity.onSeekTo(slideIndex)

        if (shouldPlay) {
            activity.doPlayVideo()
        } else {
            activity.pausePlayback()
        }
    }
}
