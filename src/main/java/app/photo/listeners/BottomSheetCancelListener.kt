/*
 * On cancel, hides and dismisses the bottom sheet and then calls the callback with false. Inside
 * apply, hide and dismiss resolve to the sheet.
 */
package app.photo.listeners

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCancelListener(@JvmField val sheet: BottomSheetDialog, @JvmField val callback: (cancelled: Boolean) -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        sheet.apply {
            hide()
            dismiss()
            callback(false)
        }
    }
}
