/*
 * Menu handler that logs the click, shows album_all_selected_menu, hides the tapped item and asks
 * the adapter to select every entry.
 */
package safebox

import android.view.MenuItem
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter
import com.google.android.material.appbar.MaterialToolbar

class SelectAllMenuItemListener(
    val toolbar: MaterialToolbar,
    val adapter: EncryptionSelectAdapter,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val i = EncryptionSelectActivity.DEFAULT_SELECTION
        FirebaseUtils.fireBaseButtonClickLog("vaultSelect_allUnSelect")
        // The two items work as a toggle pair, so after this click the toolbar offers the other
        // item as the next action.
        toolbar.menu.findItem(R.id.album_all_selected_menu).isVisible = true
        item.isVisible = false
        adapter.selectAll()
        // Returning true marks the menu click as handled.
        return true
    }
}
