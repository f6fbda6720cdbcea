/*
 * Passes a cancel of a RadioGroupDialog to its cancel callback, if one is set.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.RadioGroupDialog

class RadioGroupCancelListener(val dialog: RadioGroupDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // The this. prefix is needed because the parameter shadows the dialog field.
        this.dialog.onCancelCallback?.invoke()
    }
}
