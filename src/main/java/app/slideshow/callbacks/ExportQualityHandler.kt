/*
 * Callback for a chosen export quality: 1 or more saves the slide, then prepares export at that
 * quality.
 */
package app.slideshow.callbacks

import com.app.base.R
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class ExportQualityHandler(private val activity: ImageSlideShowActivity) : (Int) -> Unit {
    override fun invoke(quality: Int) {
        // Zero or any negative value starts no export and only shows the choose-quality toast.
        if (quality >= 1) {
            activity.saveSlide()
            activity.prepareForExport(quality)
        } else {
            activity.showToast(activity.getString(R.string.please_choose_video_quality))
        }
    }
}
