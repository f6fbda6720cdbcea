/*
 * Builds the slide data container from SlidesData on the caller's dispatcher. It then switches to
 * the main thread to set the maximum playback time, dismiss the progress dialog, load text
 * stickers and start playback, in that order.
 */
package app.slideshow.callbacks

import com.app.photo.models.SlidesData
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideDataLoader(
    private val activity: ImageSlideShowActivity,
    private val slidesData: SlidesData
) {
    suspend operator fun invoke() {
        // This must be assigned before SlideSetupTask runs, because that task reads maxDurationMs
        // from this container.
        activity.mImageSlideDataContainer = ImageSlideDataContainer(slidesData)
        withContext(Dispatchers.Main) {
            SlideSetupTask(activity, slidesData).invoke()
        }
    }

    private class SlideSetupTask(
        private val activity: ImageSlideShowActivity,
        private val slidesData: SlidesData
    ) {
        suspend operator fun invoke() {
            activity.maxTime = activity.mImageSlideDataContainer.maxDurationMs
            activity.dismissProgressDialog()
            activity.doPlayVideo()
            activity.loadTextStickers(slidesData)
            activity.playVideo()
        }
    }
}
