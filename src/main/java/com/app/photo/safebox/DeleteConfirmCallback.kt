/*
 * Handles the answer to a delete confirmation in the encrypted pager: true deletes the item and
 * chains AfterDeleteCallback, false shows a generic error toast.
 */
package com.app.photo.safebox

import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.models.Medium

class DeleteConfirmCallback(private val activity: ViewPagerEncryptionActivity, private val item: FileDirItem, private val mediaList: ArrayList<Medium>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.tryDeleteFileDirItem(item, false, false, AfterDeleteCallback(activity, item, mediaList))
        } else {
            activity.toast(R.string.unknown_error_occurred)
        }
    }
}
