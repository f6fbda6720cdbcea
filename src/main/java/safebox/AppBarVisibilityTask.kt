/*
 * Runnable that passes whether alpha equals exactly 1f to beVisibleIf on the viewer's app bar.
 */
package safebox

import com.app.base.extensions.beVisibleIf
import com.app.photo.safebox.ViewPagerEncryptionActivity

class AppBarVisibilityTask (private val activity: ViewPagerEncryptionActivity, private val alpha: Float) : Runnable {
    override fun run() {
        // The float comparison is exact, so a mid-fade value such as 0.99f gives false.
        activity.binding.mediumViewerAppbar.beVisibleIf(alpha == 1f)
    }
}
