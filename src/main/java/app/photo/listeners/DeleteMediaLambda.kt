/*
 * When invoked with true, hides a file from the pager at once, refreshes the remaining media, then
 * deletes the file; ignoredPaths is the shared state that keeps the file out of view until its
 * deletion callback runs.
 */
package app.photo.listeners

import com.app.base.models.FileDirItem
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.models.Medium
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteMediaLambda(private val viewPagerActivity: ViewPagerActivity, private val fileDirItem: FileDirItem) : (Boolean) -> Unit {

    override fun invoke(p0: Boolean) {
        // A false argument does nothing, so the list and the file stay untouched.
        if (p0) {
            // Added before the list is built so the loop below leaves this file out.
            viewPagerActivity.ignoredPaths.add(fileDirItem.path)
            // media that remain once the ignored paths are left out
            val items = ArrayList<Medium>()
            for (item in viewPagerActivity.mediaList) {
                if (viewPagerActivity.ignoredPaths.contains(item.path)) {
                    continue
                }
                items.add(item)
            }
            if(items.isNotEmpty()){
                viewPagerActivity?.lifecycleScope?.launch(Dispatchers.Main){
                    viewPagerActivity.refreshUI(items, false)
                }
            }
            // With one item left, page 0 is the only page, so it is selected.
            if(items.size == 1){
                viewPagerActivity.onPageSelected(0)
            }
            viewPagerActivity.tryDeleteFileDirItem(fileDirItem, false, true) {
                // In the callback given to tryDeleteFileDirItem; an empty list means no media
                // remain, so the folder is removed and the pager closes.
                viewPagerActivity.ignoredPaths.remove(fileDirItem.path)
                if (items.isEmpty()) {
                    viewPagerActivity.deleteEmptyFolder()
                    viewPagerActivity.finish()
                }
            }
        }
    }
}
