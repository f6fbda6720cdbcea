/*
 * Confirmation handler that, on a yes, logs the button click and restores the current medium's
 * path from the recycle bin, passing FinishActivityLambda as the callback.
 */
package safebox

import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.restoreRecycleBinPaths
import com.app.photo.safebox.ViewPagerEncryptionActivity

class RecycleRestoreLambda(private val activity: ViewPagerEncryptionActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed : Boolean) {
        if (confirmed) {
            FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleRestore")
            // The !! throws if there is no current medium.
            activity.restoreRecycleBinPaths(arrayListOf(activity.getCurrentMedium()!!.path), FinishActivityLambda(activity))
        }
    }
}
