/*
 * Forwards a video codec error to the analytics listener, or handles toolbar menu clicks. In the
 * menu role, any must be a MainActivity. The lock item calls hiddenLock and then runs the lambda
 * held in any2. The settings item logs the click and launches the about screen.
 */
package app.callbacks2

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.extensions.aboutLaunch

class MainMenuClickListener(private val any: Any, private val any2: Any) : ListenerSet.Event<AnalyticsListener>, Toolbar.OnMenuItemClickListener {
    override fun invoke(invoke: AnalyticsListener) {
        invoke.onVideoCodecError(any as AnalyticsListener.EventTime, any2 as Exception)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = any as MainActivity
        // Returns true only for the two handled ids, so the toolbar treats any other item as not
        // consumed.
        when (item.itemId) {

            R.id.album_lock_menu -> {
                // hiddenLock runs before the lambda, and any2 is cast to a function only in this
                // branch.
                activity.hiddenLock()
                ((any2 as () -> Unit)).invoke()
            }

            R.id.album_settings_menu -> {
                // The click is logged under the fixed key vaultMainFr_setting before the screen is
                // launched.
                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_setting")
                activity.aboutLaunch()
            }
            else -> return false
        }
        return true
    }
}
