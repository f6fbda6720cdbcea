/*
 * Runs the same steps as LookupTypeSelectHandler: applies the lookup type, then reloads at the
 * current seek position.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils

class LookupTypeUpdateHandler(private val activity: ImageSlideShowActivity) : (Utils.LookupType) -> Unit {
    override fun invoke(type: Utils.LookupType) {
        activity.updateSlideLookup(type)
        activity.reloadInTime(activity.currentSeekPosition)
    }
}
