/*
 * Confirmation callback that, on yes, logs the restore tap and restores the current medium from
 * the recycle bin, finishing the pager afterwards.
 */
package app.photo.listeners

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.restoreRecycleBinPaths

class RecycleBinRestoreAction(private val activity: ViewPagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean): Unit = invokeImpl(confirmed)

    private fun invokeImpl(confirmed: Boolean): Unit {
        if (confirmed) {
            FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleRestore")
            // The !! makes a null current medium throw, and a false answer skips this block.
            activity.restoreRecycleBinPaths(
                arrayListOf(activity.currentMedium()!!.path),
                ViewPagerFinishCallback(activity)
            )
        }
    }
}
