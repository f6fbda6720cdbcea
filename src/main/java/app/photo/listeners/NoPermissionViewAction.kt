/*
 * Hides the main pager, shows the no-permission text, image and button, and then sets the button's
 * click listener to else_(activity, 1).
 */
package app.photo.listeners

import androidx.media3.ui.else_
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.activities.MainActivity

class NoPermissionViewAction(@JvmField val activity: MainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.apply {
            mainActivityBinding.vpMainHome.beGone()
            mainActivityBinding.tvNoPermissionMain.beVisible()
            mainActivityBinding.imgNoPermissionMain.beVisible()
            mainActivityBinding.btNoPermissionMain.beVisible()
            // setOnClickListener replaces any earlier listener, so repeated calls don't stack
            // handlers.
            mainActivityBinding.btNoPermissionMain.setOnClickListener(else_(activity, 1))
        }
    }
}
