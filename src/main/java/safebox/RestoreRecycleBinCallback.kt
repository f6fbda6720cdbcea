/*
 * On a confirmed restore from the recycle bin, logs the click, restores the medium currently shown
 * in the pager and closes the activity once the restore finishes.
 */
package safebox

import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.restoreRecycleBinPaths
import com.app.photo.safebox.ViewPagerEncryptionActivity

class RestoreRecycleBinCallback(private val activity: ViewPagerEncryptionActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (!(it as Boolean)) return
        FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleRestore")
        val media = activity.getCurrentMedium()!!
        activity.restoreRecycleBinPaths(arrayListOf<String>(media.path)) {
            activity.finish()
        }
    }
}
