/*
 * Deletes the given directory only when getProperFileCount reports zero for it, then rescans the
 * activity's current directory so the removal shows up.
 */
package com.app.photo.activities

import com.app.base.models.FileDirItem
import com.app.base.extensions.scanPathRecursively
import com.app.photo.extensions.tryDeleteFileDirItem

internal class DeleteEmptyDirAction(
    private val item: FileDirItem,
    private val activity: ViewPagerActivity
) {
    suspend fun invoke() {
        if (item.getProperFileCount(activity, true) == 0) {
            activity.tryDeleteFileDirItem(item, true, true)
            activity.scanPathRecursively(activity.directory)
        }
    }
}
