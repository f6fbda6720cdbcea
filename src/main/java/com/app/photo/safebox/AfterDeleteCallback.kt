/*
 * Runs after a pager item is deleted: drops its path from the activity's exclusions and, once the
 * media list is empty, removes the directory and closes.
 */
package com.app.photo.safebox

import com.app.base.models.FileDirItem
import com.app.photo.models.Medium

class AfterDeleteCallback(private val activity: ViewPagerEncryptionActivity, private val item: FileDirItem, private val mediaList: ArrayList<Medium>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.excludedPaths.remove(item.path)
        if (mediaList.isEmpty()) {
            activity.deleteDirectoryIfEmpty()
            activity.finish()
        }
    }
}
