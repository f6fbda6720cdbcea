/*
 * Click handler for the photo viewer: kind 0 logs the click and deletes the current item, and any
 * other kind logs the click and calls restoreFromVault(2).
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity

internal class ViewPagerClickListener3(
    private val activity: ViewPagerActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_delete")
                activity.deleteCurrentItem()
            }
            else -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_vaultRestore")
                activity.restoreFromVault(2)
            }
        }
    }
}
