/*
 * Shows a long toast saying the notification permission is missing, as a no-argument callback
 * bound to the activity.
 */
package app.listeners

import android.widget.Toast
import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.toast

class NoNotificationPermissionToast(private val activity: BaseSimpleActivity) : () -> Unit {
    override fun invoke() {
        activity.toast(R.string.no_post_notifications_permissions, Toast.LENGTH_LONG)
    }
}
