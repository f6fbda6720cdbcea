/*
 * Menu click handler that logs an event, hides the tapped item and shows the toolbar's
 * album_all_selected_menu item in its place, then calls selectAll on the media adapter. Returning
 * true consumes the click.
 */
package app.photo.listeners

import android.view.MenuItem

import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.adapters.MediaAdapter
import com.google.android.material.appbar.MaterialToolbar

class SelectAllMenuListener(
    private val toolbar: MaterialToolbar,
    private val adapter: MediaAdapter
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        FirebaseUtils.fireBaseButtonClickLog("media_reverseSelect")
        toolbar.menu.findItem(R.id.album_all_selected_menu).isVisible = true
        item.isVisible = false
        adapter.selectAll()
        return true
    }
}
