/*
 * Action 0 logs a favorite-button event and toggles the current item's favorite state. Any other
 * value calls moveCurrentToDestination(1) without logging.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity

class FavoriteClickListener(@JvmField val activity: ViewPagerActivity, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_favorite")
                activity.apply { toggleFavorite() }
            }
            else -> {
                activity.apply { moveCurrentToDestination(1) }
            }
        }
    }
}
