/*
 * Closes a bottom sheet when its cancel view is tapped and logs an event chosen by type.
 */
package app.listeners2

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCancelListener(
    val bottomSheetDialog: BottomSheetDialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches close the sheet the same way; type 0 logs the rename dialog event and any
        // other value logs the slideshow event.
        when (type) {
            0 -> {
                bottomSheetDialog.apply {
                    hide()
                    dismiss()
                }
                FirebaseUtils.fireBaseButtonClickLog("renameItemDg_cancel")
            }
            else -> {
                bottomSheetDialog.apply {
                    hide()
                    dismiss()
                }
                FirebaseUtils.fireBaseButtonClickLog("photoSlideShow_cancel")

            }
        }

    }
}
