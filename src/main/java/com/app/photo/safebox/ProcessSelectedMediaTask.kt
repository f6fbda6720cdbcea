/*
 * Refreshes the encrypted pager after an item is handled: records the item's path, optionally
 * filters out recorded media, pushes the list to the UI and dismisses the progress dialog.
 */
package com.app.photo.safebox

import com.app.base.models.FileDirItem
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessSelectedMediaTask(
    private val paths: ArrayList<String>,
    private val item: FileDirItem,
    private val removeSelected: Boolean,
    private val mediaList: ArrayList<Medium>,
    private val operate: DataOperate,
    private val activity: ViewPagerEncryptionActivity,
    private val position: Int
) {

    suspend fun run() {
        val path = item.path
        // paths is the caller's list and grows in place, so recorded paths build up across calls
        // that share it.
        paths.add(path)
        // When removeSelected is true a new list is built, for example three media with one
        // recorded path leave two; otherwise the original list is passed on.
        val newMedia = if (removeSelected) {
            ArrayList(mediaList.filter { !paths.contains(it.path) })
        } else {
            mediaList
        }
        operate.refreshEncryptionUI(newMedia, activity, position, removeSelected)
        // A lone remaining medium is selected at page 0 explicitly.
        if (newMedia.size == 1) {
            activity.onPageSelected(0)
        }
        withContext(Dispatchers.Main) {
            DismissProgressTask(operate).run()
        }
    }

    class DismissProgressTask(private val operate: DataOperate) {

        fun run() {
            (operate.activity as ViewPagerEncryptionActivity).dismissProgressDialog()
        }
    }
}
