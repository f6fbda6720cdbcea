/*
 * Starts the slideshow over the activity's thumbnails and then runs the enter check, unless the
 * activity is destroyed or has no thumbnails.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.ThumbnailItem

class SlideshowOnEnterAction(private val activity: ViewPagerActivity) :
    Function0<Unit> {
    override fun invoke(): Unit {
        if (activity.isDestroyed || activity.thumbnailItems.isEmpty())
            return
        ViewPagerActivity.showSlideshow(activity, activity.thumbnailItems as ArrayList<ThumbnailItem>, true)
        activity.checkSlideshowOnEnter()
    }
}
