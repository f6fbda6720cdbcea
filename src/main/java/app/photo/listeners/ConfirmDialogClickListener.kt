/*
 * On click, logs an event named from the key plus "_ok", hides and dismisses the bottom sheet,
 * then passes true to the callback.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmDialogClickListener(
    private val key: String,
    private val dialog: BottomSheetDialog,
    private val numberOfSelectionCallback: (Boolean) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        FirebaseUtils.fireBaseButtonClickLog("${key}_ok")
        dialog.hide()
        dialog.dismiss()
        numberOfSelectionCallback.invoke(true)
    }
}
