/*
 * Handles the answer to a delete confirmation in the encrypted media pager. On a yes, it hides the
 * current item at once and refreshes the pager with what is left. It then deletes the file, and
 * closes the screen if no media remained.
 */
package safebox

import androidx.lifecycle.lifecycleScope
import com.app.base.models.FileDirItem
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.models.Medium
import com.app.photo.safebox.ViewPagerEncryptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmCallback(
    private val activity: ViewPagerEncryptionActivity,
    private val item: FileDirItem,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Only a true answer continues; the argument is cast to Boolean.
        if (!(it as Boolean)) return
        activity.excludedPaths.add(item.path)
        // Media still shown after excluding the deleted path; for example, three items with one
        // excluded leaves two.
        val mediaToDelete = activity.currentMedia.filter {
            !activity.excludedPaths.contains(it.path)
        }.toMutableList()
        if (mediaToDelete.isNotEmpty()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                refreshUi(activity, mediaToDelete as ArrayList<Medium>)
            }
        }
        if (mediaToDelete.size == 1) {
            activity.onPageSelected(0)
        }
        activity.tryDeleteFileDirItem(item, false, true) {
            activity.excludedPaths.remove(item.path)
            if (mediaToDelete.isEmpty()) {
                activity.deleteDirectoryIfEmpty()
                activity.finish()
            }
        }
    }
}
