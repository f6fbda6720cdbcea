/*
 * Callback that takes a success flag. On success it asks the activity to delete the item and
 * passes a RemoveMediumAction to run afterwards. On failure it shows an error toast.
 */
package com.app.photo.activities

import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.models.Medium

class DeleteFileCallback(val activity: ViewPagerActivity, val item: FileDirItem, val media: ArrayList<Medium>) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.tryDeleteFileDirItem(
                item,
                false,
                false,
                RemoveMediumAction(activity, item, media)
            )
        } else {
            activity.toast(R.string.unknown_error_occurred)
        }
    }
}
