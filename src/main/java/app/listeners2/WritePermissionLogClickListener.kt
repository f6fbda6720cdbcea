/*
 * Dialog button listener that logs a writePermission_ok event and then confirms the write
 * permission on the given dialog. Both callback arguments are ignored.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.helpers.FirebaseUtils

class WritePermissionLogClickListener(val dialog: WritePermissionDialog): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, cur: Int) {
        FirebaseUtils.fireBaseButtonClickLog("writePermission_ok")
        dialog.confirmWritePermission()
    }
}
