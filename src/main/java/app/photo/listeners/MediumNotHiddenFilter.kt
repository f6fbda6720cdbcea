/*
 * Predicate that keeps only Medium items whose path is not in the activity's ignoredPaths; every
 * other ThumbnailItem subtype is rejected.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

class MediumNotHiddenFilter(private val viewPagerActivity: ViewPagerActivity) : (ThumbnailItem) -> Boolean {

    override fun invoke(it: ThumbnailItem): Boolean {
        return it is Medium && !viewPagerActivity.ignoredPaths.contains(it.path)
    }
}
