/*
 * Handles the select-all menu tap. It logs the tap, shows the album select-all item, hides the
 * tapped item, and asks the adapter to close select mode using the activity's flag. The tap is
 * always reported as consumed.
 */
package app.photo.listeners

import android.view.MenuItem
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.activities.MediaActivity
import com.app.photo.adapters.MediaAdapter
import com.google.android.material.appbar.MaterialToolbar

class SelectAllMenuItemListener(
    private val toolbar: MaterialToolbar,
    private val adapter: MediaAdapter,
    private val activity: MediaActivity
) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        invoke(item)
        return true
    }


    private fun invoke(menuItem: MenuItem): Unit {
        FirebaseUtils.fireBaseButtonClickLog("media_selectAll")
        toolbar.menu.findItem(R.id.album_select_all_menu).setVisible(true)
        menuItem.setVisible(false)
        adapter.closeSelectMode(activity.selectModeFlag)
    }
}
