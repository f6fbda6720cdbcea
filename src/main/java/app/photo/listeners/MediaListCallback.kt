/*
 * Adapts a media-list result into a call to the activity's setMediaList, passing along the reload
 * flag fixed at construction.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.Medium

class MediaListCallback(private val activity: ViewPagerActivity, private val reloadFlag: Boolean) : (ArrayList<Medium>) -> Unit {
    override fun invoke(mediaInfo: ArrayList<Medium>) {
        activity.setMediaList(mediaInfo, reloadFlag)
    }
}
