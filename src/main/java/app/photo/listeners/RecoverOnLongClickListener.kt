/*
 * A long press shows the recover label as a toast, and returning true marks the press handled, so
 * no click follows.
 */
package app.photo.listeners

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.activities.ViewPagerActivity

class RecoverOnLongClickListener(private val activity: ViewPagerActivity) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.toast(R.string.recover)
        return true
    }
}
