/*
 * Does the same as ViewPagerFavoriteAltClickListener: mode 0 logs photoDetail_favorite and calls
 * toggleFavorite, and other modes move the current item to destination 1.
 */
package safebox

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerFavoriteClickListener(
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
                // Only the mode 0 branch sends a log event, so this move goes unrecorded.
                activity.moveCurrentToDestination(1)
            }
        }
    }
}
