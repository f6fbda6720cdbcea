/*
 * Long-press handler that only shows a toast naming an action, properties for mode 0 and edit for
 * any other mode, and starts nothing itself.
 */
package safebox

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerLongClickListener(
    val activity: ViewPagerEncryptionActivity,
    val mode: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (mode) {
            0 -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                activity.toast(R.string.properties)
                return true
            }
        }
        // This is reached for every mode except 0, which has already returned.
        val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
        activity.toast(R.string.edit)
        // Both branches return true and so consume the long press.
        return true
    }
}
