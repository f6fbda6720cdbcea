/*
 * Forwards a view's vertical scroll change to the activity's onScrollChanged as new and old Y
 * positions, ignoring the horizontal values.
 */
package app.listeners

import android.view.View
import com.app.base.activities.BaseSimpleActivity

class ActivityScrollListener(
    private val activity: BaseSimpleActivity
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.onScrollChanged(scrollY, oldScrollY)
    }
}
