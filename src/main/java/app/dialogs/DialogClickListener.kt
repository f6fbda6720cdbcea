/*
 * Closes a bottom sheet on click and logs a button event. Both branches hide and then dismiss the
 * dialog, and step only picks the logged name: 0 logs the cancel event, and any other value logs
 * the close event.
 */
package app.dialogs

import android.view.View

import com.app.base.helpers.FirebaseUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogClickListener(
    val dialog: BottomSheetDialog,
    val step: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        return when (step) {
            0 -> {
                dialog.hide()
                dialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("detailInfoDg_cancel")
            }
            else -> {
                dialog.hide()
                dialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("myVideo_close")
            }
        }
    }
}
