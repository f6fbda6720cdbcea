/*
 * Handles the internet dialog's answer by clearing the activity's trial-warning flag and then
 * logging which button was pressed.
 */
package app.photo.listeners

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MainActivity

class InternetDialogResultCallback(private val activity: MainActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit {
        // The flag is cleared for both answers.
        activity.trialWarningShown = false
        if (it) {
            FirebaseUtils.fireBaseButtonClickLog("internet_dg_ok")
        } else {
            FirebaseUtils.fireBaseButtonClickLog("internet_dg_cancel")
        }
    }
}
