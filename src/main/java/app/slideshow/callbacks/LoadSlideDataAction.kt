/*
 * Builds the slide data container from the activity's image paths, then on the main thread sets
 * the timeline length from it, closes the progress dialog and starts playback.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSlideDataAction(activity: ImageSlideShowActivity) {
    activity.mImageSlideDataContainer = ImageSlideDataContainer(activity.imagePaths)

    // Only the UI calls switch to Main; building the container stays on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        activity.setMaxTime(activity.mImageSlideDataContainer.maxDurationMs)
        activity.dismissProgressDialog()

        activity.doPlayVideo()
        activity.playVideo()
    }
}
