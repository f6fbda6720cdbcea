/*
 * Runs after a move. It adds the moved item's path to the destination list and refreshes the UI
 * with the media, dropping moved paths when filtered. It may open a one-time success screen, then
 * dismisses the progress dialog on the main thread.
 */
package com.app.photo.safebox

import com.app.base.models.FileDirItem
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.Medium
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.StringUtils

suspend fun MoveResultRefreshTask(
    destinationPaths: ArrayList<String>,
    it: FileDirItem,
    filtered: Boolean,
    mediaPositionMap: ArrayList<Medium>,
    operate: DataOperate,
    activity: ViewPagerActivity,
    requestCode: Int,
    oldFileCount: Ref.ObjectRef<ArrayList<String>>
) {

    // The success screen below opens only when this stored value is blank and the old file list is
    // empty.
    val savedValue = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
    destinationPaths.add(it.path)
    var newMedia = mediaPositionMap
    if (filtered) {
        // With media paths a, b and c and destinationPaths holding b, newMedia keeps a and c.
        newMedia = ArrayList(mediaPositionMap.filter { medium -> destinationPaths.contains(medium.path) == false })
    }
    // Refresh UI with the remaining media
    operate.refreshUI(
        media = newMedia,
        activity = activity,
        reqCode = requestCode,
        filtered = filtered
    )
    if (StringUtils.isBlank(savedValue) && oldFileCount.element.size == 0) {
        // Show the first-success screen only once
        val onceFlag = MMKV.defaultMMKV().decodeString("mmkv_cdd0f01ca6b48c4d") ?: ""
        if (StringUtils.isBlank(onceFlag)) {
            // The flag is written before the screen starts, so later calls find it set and skip
            // the screen.
            MMKV.defaultMMKV().encode("mmkv_cdd0f01ca6b48c4d", "1")
            withContext(Dispatchers.Main) {
                StartVaultSuccessAction(activity)
            }
        }
    }

    if (newMedia.size == 1) {
        activity.onPageSelected(0)
    }

    withContext(Dispatchers.Main) {
        DismissProgressAction(operate)
    }
}
