/*
 * Runnable that makes the viewer app bar visible only when the alpha given at construction equals
 * exactly 1f.
 */
package app.photo.listeners

import com.app.base.extensions.beVisibleIf
import com.app.photo.activities.ViewPagerActivity

class AppBarVisibilityRunnable(
    private val activity: ViewPagerActivity,
    private val alpha: Float
) : Runnable {

    override fun run() {
        val binding = activity.binding
        binding.mediumViewerAppbar.beVisibleIf(alpha == 1f)
    }
}
