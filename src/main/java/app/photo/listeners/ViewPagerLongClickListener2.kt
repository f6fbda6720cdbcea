/*
 * Long-click handler that shows the delete string as a toast and returns true, so the long press
 * is consumed.
 */
package app.photo.listeners

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.activities.ViewPagerActivity

internal class ViewPagerLongClickListener2(
    private val activity: ViewPagerActivity,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        activity.toast(R.string.delete)
        return true
    }
}
