/*
 * Routes a pager click by actionType: 0 logs photoDetail_favorite and toggles the favorite, and
 * any other value opens bottom sheet 1 without logging.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity

class ViewPagerClickListener2(private val activity: ViewPagerActivity, private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_favorite")
                activity.toggleFavorite()
            }

            else -> {
                activity.showBottomSheet(1)
            }
        }
    }
}
