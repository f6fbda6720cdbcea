/*
 * Callback for a chosen lookup type: applies it to the slides, then reloads at the current seek
 * position.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils

class LookupTypeSelectHandler(private val activity: ImageSlideShowActivity) : (Utils.LookupType) -> Unit {
    override fun invoke(type: Utils.LookupType) {
        activity.updateSlideLookup(type)
        // currentSeekPosition is the value seekToSlideAction stores.
        activity.reloadInTime(activity.currentSeekPosition)
    }
}
