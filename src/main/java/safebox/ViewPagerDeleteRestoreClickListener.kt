/*
 * Mode 0 logs a delete click and calls confirmDelete, and any other mode logs a restore click and
 * calls moveCurrentToDestination with 2.
 */
package safebox

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerDeleteRestoreClickListener(
    val activity: ViewPagerEncryptionActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_delete")
                activity.confirmDelete()
            }
            else -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_vaultRestore")
                // ViewPagerFavoriteAltClickListener passes 1 to this same method, so the argument
                // alone selects the destination.
                activity.moveCurrentToDestination(2)
            }
        }
    }
}
