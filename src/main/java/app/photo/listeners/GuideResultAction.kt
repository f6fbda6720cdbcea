/*
 * True launches GuideActivity for a result under the activity's requestCodeUnlock. False calls
 * loadView only when openGuide is set, and otherwise does nothing.
 */
package app.photo.listeners

import android.content.Intent
import com.app.photo.activities.GuideActivity
import com.app.photo.activities.MainActivity

class GuideResultAction(@JvmField val activity: MainActivity, @JvmField val openGuide: Boolean) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        if (booleanValue) {
            activity.startActivityForResult(Intent(activity, GuideActivity::class.java), activity.requestCodeUnlock)
        } else {
            if (openGuide) activity.loadView()
        }
    }
}
