/*
 * Forwards a click to the dialog's onOptionSelected with the fixed index given at construction.
 */
package app.listeners2

import android.view.View
import com.app.base.dialogs.RadioGroupDialog

class RadioOptionClickListener(val dialog: RadioGroupDialog, val index: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onOptionSelected(index)
    }
}
