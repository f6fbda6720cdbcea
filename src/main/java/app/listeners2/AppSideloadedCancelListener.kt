/*
 * Handles the cancel button of an AppSideloadedDialog: logs the click, closes its alert dialog,
 * then runs the dialog's cancel callback.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.AppSideloadedDialog
import com.app.base.helpers.FirebaseUtils

class AppSideloadedCancelListener(
    val dialog: AppSideloadedDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        FirebaseUtils.fireBaseButtonClickLog("appSide_cancel")
        dialog.alertDialog?.dismiss()
        dialog.onCancelCallback()
    }
}
