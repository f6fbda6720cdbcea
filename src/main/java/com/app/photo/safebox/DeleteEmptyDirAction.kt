/*
 * Deletes a folder with a proper file count of zero, then rescans the activity's current folder so
 * the removal is picked up.
 */
package com.app.photo.safebox

import com.app.base.extensions.scanPathRecursively
import com.app.base.models.FileDirItem
import com.app.photo.extensions.tryDeleteFileDirItem

suspend fun DeleteEmptyDirAction(
    it: FileDirItem,
    activity: ViewPagerEncryptionActivity
) {
    if (it.getProperFileCount(activity, true) == 0) {
        activity.tryDeleteFileDirItem(it, true, true)
        activity.scanPathRecursively(activity.currentFolder)
    }
}
