package menus

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.extensions.aboutLaunch

/**
 * MainActivity's toolbar menu: the settings item opens About; other items are left to the next
 * handler.
 */
class OptionsMenuClickListener(private val activity: MainActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.album_settings_menu) {
            FirebaseUtils.fireBaseButtonClickLog("main_setting")
            activity.aboutLaunch()
            true
        } else {
            false
        }
    }
}
