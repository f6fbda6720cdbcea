/*
 * Completes a move or copy into the safe box from the selection screen: dismisses its progress
 * dialog, toasts success and redraws the thumbnails without the selected files.
 */
package com.app.photo.safebox

import com.app.base.extensions.toast
import com.app.photo.R
import com.app.photo.models.ThumbnailItem

class MoveCopyResultHandler(private val operate: DataOperate, private val isMove: Boolean, private val thumbnails: ArrayList<ThumbnailItem>, private val selectedFiles: ArrayList<EncryptionFile>, private val adapter: EncryptionSelectAdapter) {

    fun run() {
        (operate.activity as EncryptionSelectActivity).dismissProgressDialog()
        if (isMove) {
            operate.toast(R.string.move_in_safe_box_success)
        } else {
            operate.toast(R.string.copy_in_safe_box_success)
        }
        // removeAll matches by equals, so only thumbnails equal to a selected file are dropped.
        thumbnails.removeAll(selectedFiles)
        adapter.refreshUI(thumbnails)
    }
}
