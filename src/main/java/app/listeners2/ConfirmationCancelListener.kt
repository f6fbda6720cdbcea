/*
 * Handles cancelling a ConfirmationAdvancedDialog by closing its dialog and reporting a negative
 * result through onResult(false).
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.ConfirmationAdvancedDialog

class ConfirmationCancelListener(val dialog: ConfirmationAdvancedDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog.appDialog?.dismiss()
        dialog.onResult(false)
    }
}
