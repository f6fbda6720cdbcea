/*
 * On confirmation, logs the restore tap and passes the current medium's path to the recycle-bin
 * restore, with a callback that finishes the pager.
 */
package app.photo.listeners

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.restoreRecycleBinPaths

class RestoreRecycleBinCallback(private val activity: ViewPagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit {
        if (it) {
            FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleRestore")
            activity.restoreRecycleBinPaths(arrayListOf(activity.currentMedium()!!.path), FinishViewPagerLambda(activity))
        }
    }
}
