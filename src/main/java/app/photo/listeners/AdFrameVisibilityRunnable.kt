/*
 * Runnable that sets the pager screen's ad frame visibility from an alpha captured when it was
 * built.
 */
package app.photo.listeners

import android.widget.FrameLayout
import com.app.base.extensions.beVisibleIf
import com.app.photo.activities.ViewPagerActivity

class AdFrameVisibilityRunnable(
    private val activity: ViewPagerActivity,
    private val alpha: Float
) :
    Runnable {
    override fun run(): Unit {
        val adFrame: FrameLayout = activity.binding.adFrame
        // The comparison is exact, so 0.99f hides the frame and only 1f shows it.
        adFrame.beVisibleIf(alpha == 1f)
    }
}
