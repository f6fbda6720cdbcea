/*
 * Logs a writePermission_ok event, then confirms the write permission on the wrapped dialog. The
 * dialog interface and button index are not used.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.helpers.FirebaseUtils

class WritePermissionOkClickListener(val dialog: WritePermissionDialog): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, cur: Int) {
        FirebaseUtils.fireBaseButtonClickLog("writePermission_ok")
        dialog.confirmWritePermission()
    }
}
