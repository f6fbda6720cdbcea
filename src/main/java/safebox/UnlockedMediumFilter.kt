/*
 * Filter that keeps only Medium items whose path is not in the viewer's excludedPaths, dropping
 * every other ThumbnailItem type.
 */
package safebox

import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.ViewPagerEncryptionActivity

class UnlockedMediumFilter (private val activity: ViewPagerEncryptionActivity) : ((ThumbnailItem) -> Boolean) {
    override fun invoke(it: ThumbnailItem): Boolean {
        return it is Medium && !activity.excludedPaths.contains((it as Medium).path);
    }
}
