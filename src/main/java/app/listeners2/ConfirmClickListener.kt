/*
 * Positive-button counterpart of the cancelable listener. Variant 0 logs, dismisses the
 * confirmation dialog's appDialog if present and passes true to onResult. Any other variant logs
 * and confirms the write permission on a WritePermissionDialog.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.ConfirmationAdvancedDialog
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.helpers.FirebaseUtils

class ConfirmClickListener(val target: Any, val variant: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> {
                val confirmationDialog = target as ConfirmationAdvancedDialog
                FirebaseUtils.fireBaseButtonClickLog("confirmation_ok")
                val appDialog = confirmationDialog.appDialog
                if (appDialog != null) {
                    appDialog.dismiss()
                }
                // The result is reported after dismissal, whether or not appDialog was set.
                confirmationDialog.onResult.invoke(true)
            }

            else -> {
                val permissionDialog = target as WritePermissionDialog
                FirebaseUtils.fireBaseButtonClickLog("writePermission_ok")
                permissionDialog.confirmWritePermission()
            }
        }
    }


}
