package app.photo.listeners

import android.content.DialogInterface
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MainActivity

/**
 * The quit sheet was cancelled (Back or a touch outside): the user stays in the app, and only the
 * choice is logged.
 */
class DialogCancelListener(private val activity: MainActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        FirebaseUtils.fireBaseButtonClickLog("app_quit_cancel")
    }
}
