/*
 * After a successful first step, picks one path to check storage access for. Once access is
 * granted, it removes the given media from the adapter's list and asks the listener to delete
 * their files.
 */
package app.photo.clicks

import com.app.base.extensions.isAccessibleWithSAFSdk30
import com.app.base.models.FileDirItem
import com.app.photo.adapters.MediaAdapter
import com.app.photo.models.Medium
import kotlin.jvm.internal.Lambda

class SafAccessCheckLambda(
    val paths: ArrayList<String>,
    val adapter: MediaAdapter,
    val media: ArrayList<Medium>,
    val positions: ArrayList<Int>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val success = p1 as Boolean

        if (success) {
            // first path that needs SAF access, else the first selected item's path
            with(adapter) {
                // If no path matches and there is no first selected item path, the let block is
                // skipped and nothing happens.
                paths.firstOrNull { activity.isAccessibleWithSAFSdk30(it) }
                    ?: firstSelectedItemPath
            }?.let { path ->
                adapter.activity.checkManageMediaOrHandleSAFDialogSdk30(path) {
                    if (it) {
                        // Both lists are sized from the selection count, but they are filled from
                        // media, one entry per medium.
                        val fileDirItems = ArrayList<FileDirItem>(adapter.selectedKeys.size)
                        val removeMedia = ArrayList<Medium>(adapter.selectedKeys.size)
                        media.forEach {
                            fileDirItems.add(it.toFileDirItem())
                            removeMedia.add(it)
                        }

                        adapter.media.removeAll(removeMedia)
                        adapter.listener?.tryDeleteFiles(fileDirItems)
                        adapter.removeSelectedItems(positions)
                        // The hash is recomputed after the removal, so the stored value matches
                        // the list as it now stands.
                        adapter.currentMediaHash = adapter.media.hashCode()
                    }
                }
            }
        }

    }
}
