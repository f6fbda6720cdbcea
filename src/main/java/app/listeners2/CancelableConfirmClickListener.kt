/*
 * Handles a dialog button for two hosts, chosen by variant. Variant 0 dismisses the advanced
 * confirmation dialog and reports false to its onResult callback, and any other variant finishes
 * PhotoEditActivity. The dialog and which arguments are ignored.
 */
package app.listeners2

import android.content.DialogInterface
import com.app.base.dialogs.ConfirmationAdvancedDialog
import com.app.base.helpers.FirebaseUtils
import com.app.photo.photoedit.PhotoEditActivity

class CancelableConfirmClickListener(val target: Any, val variant: Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> {
                val confirmationAdvancedDialog = target as ConfirmationAdvancedDialog
                FirebaseUtils.fireBaseButtonClickLog("confirmation_cancel")
                val appDialog = confirmationAdvancedDialog.appDialog
                // appDialog may be null, and the callback is still invoked in that case.
                if (appDialog != null) {
                    appDialog.dismiss()
                }
                confirmationAdvancedDialog.onResult.invoke(false)
            }

            else -> {
                val photoEditActivity = target as PhotoEditActivity
                photoEditActivity.finish()
            }
        }
    }
}
