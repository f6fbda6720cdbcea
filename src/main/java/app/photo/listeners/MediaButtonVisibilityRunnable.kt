/*
 * Runnable that shows the pager's media button row only when the alpha captured at construction is
 * exactly 1, and hides it otherwise.
 */
package app.photo.listeners

import android.widget.LinearLayout
import com.app.base.extensions.beVisibleIf
import com.app.photo.activities.ViewPagerActivity

class MediaButtonVisibilityRunnable(
    private val activity: ViewPagerActivity,
    private val alpha: Float
) :
    Runnable {
    override fun run(): Unit {
        val mediaButton: LinearLayout = activity.binding.mediaButton
        mediaButton.beVisibleIf(alpha == 1f)
    }
}
