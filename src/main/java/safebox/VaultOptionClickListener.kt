/*
 * Click handler for vault options: action 0 logs a restore event and moves the current item to
 * destination 2, while any other action opens its details.
 */
package safebox

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.ViewPagerEncryptionActivity

class VaultOptionClickListener(private val activity: ViewPagerEncryptionActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_vaultRestore")
                activity.moveCurrentToDestination(2)
            }

            else -> {
                activity.showDetails()
            }
        }
    }
}
