/*
 * Handles the OK button of a WritePermissionDialog: logs the click and asks the dialog to request
 * write permission.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.helpers.FirebaseUtils

class WritePermissionOkListener(val dialog: WritePermissionDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        FirebaseUtils.fireBaseButtonClickLog("writePermission_ok")
        dialog.requestWritePermission()
    }
}
