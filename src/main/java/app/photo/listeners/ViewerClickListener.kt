/*
 * For type 0, the viewer click logs a vault-restore event and calls restoreVault(2) on the
 * activity. Any other type shows the media details.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity

class ViewerClickListener(val activity: ViewPagerActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_vaultRestore")
                activity.restoreVault(2)
            }

            else -> activity.showDetails()
        }
    }
}
