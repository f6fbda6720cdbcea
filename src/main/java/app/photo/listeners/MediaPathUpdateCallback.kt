/*
 * Applies a new path by updating the medium at the activity's current position. It then launches
 * the database path update on the IO dispatcher and refreshes the view without waiting for that
 * write.
 */
package app.photo.listeners

import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.getFilenameFromPath
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.updateDBMediaPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaPathUpdateCallback(private val activity: ViewPagerActivity, private val oldPath: String) : (String) -> Unit {
    override fun invoke(newPath: String) {
        // An out-of-range position gives null, which skips only the in-memory update.
        activity.media.getOrNull(activity.currentPosition)?.apply {
            path = newPath
            name = newPath.getFilenameFromPath()
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.updateDBMediaPath(oldPath, newPath)
        }

        activity.refreshCurrentMedia()
    }
}
