/*
 * When the dialog is cancelled, hides and then dismisses the given bottom sheet, and then calls
 * the callback with false.
 */
package app.photo.listeners

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCancelHandler(@JvmField val sheet: BottomSheetDialog, @JvmField val callback: (cancelled: Boolean) -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        sheet.hide()
        sheet.dismiss()
        callback(false)
    }
}
