/*
 * Shows the no-storage-permissions toast and then finishes the given MediaActivity.
 */
package app.photo.listeners

import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.activities.MediaActivity

class NoStoragePermissionAction(@JvmField val activity: MediaActivity) : (() -> Unit) {
    override fun invoke() {
        activity.apply {
            toast(R.string.no_storage_permissions)
            finish()
        }
    }
}
