/*
 * Handles cancelling an AppSideloadedDialog like its cancel button, closing the alert and running
 * the cancel callback, but logs no click.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.AppSideloadedDialog

class AppSideloadedDismissListener(val dialog: AppSideloadedDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog.alertDialog?.dismiss()
        dialog.onCancelCallback()
    }
}
