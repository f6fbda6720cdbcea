/*
 * Follow-up action for a rescan that runs dateTakenFix on the single stored path, passing false.
 */
package safebox

import com.app.photo.extensions.dateTakenFix
import com.app.photo.safebox.ViewPagerEncryptionActivity

class RescanPathsAction (private val activity: ViewPagerEncryptionActivity, private val path: String) : (() -> Unit) {
    override fun invoke() {
        activity.dateTakenFix( arrayListOf(path), false)
    }
}
