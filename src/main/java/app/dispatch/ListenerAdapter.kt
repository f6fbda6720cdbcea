/*
 * Serves either as a toolbar menu handler for a HomeFragment or as a ListenerSet event that
 * delivers a CueGroup to Player listeners, depending on what source holds. Each callback casts
 * source to its own type, so an instance built for one role throws ClassCastException if the other
 * callback is invoked.
 */
package app.dispatch

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.extensions.aboutLaunch
import com.app.photo.fragments.HomeFragment

/** Single adapter for several listener interfaces; each callback expects its own [source] type. */
class ListenerAdapter(
    val source: Any?,
) : ListenerSet.Event<Any?>, Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = source as HomeFragment
        // Only the album settings item is consumed; returning false leaves every other item to
        // other handlers.
        return if (item.itemId == R.id.album_settings_menu) {
            FirebaseUtils.fireBaseButtonClickLog("homeFr_setting")
            fragment.mainActivity!!.aboutLaunch()
            true
        } else {
            false
        }
    }

    override fun invoke(listener: Any) {
        val cueGroup = source as CueGroup
        listener as Player.Listener
        listener.onCues(cueGroup)
    }
}
