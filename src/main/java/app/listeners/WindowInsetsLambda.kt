/*
 * Passes the system bars' top and bottom insets to the activity on each call; the left and right
 * insets are ignored.
 */
package app.listeners

import androidx.core.view.WindowInsetsCompat
import com.app.base.activities.BaseSimpleActivity

class WindowInsetsLambda(private val activity: BaseSimpleActivity) : (WindowInsetsCompat) -> Unit {
    override fun invoke(windowInsets: WindowInsetsCompat) {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.onInsetsChanged(insets.top, insets.bottom)
    }
}
