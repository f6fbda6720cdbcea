/*
 * Applies a newly chosen path to the media at the current pager position by updating its in-memory
 * path and name, persisting the change on the IO dispatcher, then refreshing the title.
 */
package safebox

import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.getFilenameFromPath
import com.app.photo.safebox.ViewPagerEncryptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PathSelectedHandler(
    private val activity: ViewPagerEncryptionActivity,
    private val path: String
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // getOrNull skips the in-memory update when the position is out of range, but the
        // background update and title refresh still run.
        activity.getCurrentMedia().getOrNull(activity.currentPosition)?.apply {
            this.path = p1
            this.name = p1.getFilenameFromPath()
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            updateMediaPathCoroutine(activity, path, p1)
        }
        activity.updateTitle()
    }
}
