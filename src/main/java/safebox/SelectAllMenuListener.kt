/*
 * Menu click handler in the vault selection screen. It logs the click, shows the select-all menu
 * item again, hides the clicked item and makes the adapter leave selection mode with the Vault
 * title.
 */
package safebox

import android.view.MenuItem
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter
import com.google.android.material.appbar.MaterialToolbar

class SelectAllMenuListener(
    private val toolbar: MaterialToolbar,
    private val adapter: EncryptionSelectAdapter,
    private val activity: EncryptionSelectActivity,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        FirebaseUtils.fireBaseButtonClickLog("vaultSelect_allSelect")
        toolbar.menu.findItem(R.id.album_select_all_menu).isVisible = true
        item.isVisible = false
        adapter.closeSelectMode(activity.getString(com.app.base.R.string.Vault))
        // Returning true marks the click as handled.
        return true
    }
}
