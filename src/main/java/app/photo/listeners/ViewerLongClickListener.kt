/*
 * Long-click handler for the viewer whose type picks either a toast or a drag start. Types 0 and 1
 * treat the payload as the activity, show the properties or edit toast, and consume the event.
 */
package app.photo.listeners

import android.view.View
import androidx.core.view.DragStartHelper
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.activities.ViewPagerActivity

class ViewerLongClickListener(val payload: Any, val type: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Any other type casts the payload to DragStartHelper, and that helper's result decides
        // whether the long click is consumed.
        return when (type) {
            0 -> {
                val activity = payload as ViewPagerActivity
                activity.toast(R.string.properties)
                true
            }

            1 -> {
                val activity = payload as ViewPagerActivity
                activity.toast(R.string.edit)
                true
            }

            else -> (payload as DragStartHelper).onLongClick(v)
        }
    }
}
