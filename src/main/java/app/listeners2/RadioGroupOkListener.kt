/*
 * Handles the OK button of a RadioGroupDialog: logs the click and passes the dialog's current
 * selected item to its onOk handler.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.RadioGroupDialog
import com.app.base.helpers.FirebaseUtils

class RadioGroupOkListener(val dialog: RadioGroupDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        FirebaseUtils.fireBaseButtonClickLog("radioGroup_ok")
        this.dialog.onOk(this.dialog.selectedItem)
    }
}
