/*
 * Click handler for a bottom sheet that closes the dialog and logs a button event chosen by the
 * action code.
 */
package safebox

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(private val bottomSheetDialog: BottomSheetDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 logs the photo detail close event; every other value falls through to the slide
        // home close event.
        when (action) {
            0 -> {
                // Close button
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_moreClose")
            }

            else -> {
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_close")
            }
        }
    }
}
