/*
 * Mode 0 logs photoDetail_favorite and calls toggleFavorite, and any other mode calls
 * moveCurrentToDestination with 1.
 */
package safebox

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerFavoriteAltClickListener(
    val activity: ViewPagerEncryptionActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_favorite")
                activity.toggleFavorite()
            }
            else -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                // Unlike mode 0 and the restore action, this branch sends no analytics event.
                activity.moveCurrentToDestination(1)
            }
        }
    }
}
