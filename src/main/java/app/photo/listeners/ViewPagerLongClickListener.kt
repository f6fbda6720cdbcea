/*
 * Long-click listener that only shows a hint toast. Action 0 needs a ViewPagerActivity and shows
 * the toggle-favorite text. Any other value needs a ViewPagerEncryptionActivity and shows the
 * recover text.
 */
package app.photo.listeners

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.activities.SimpleActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerLongClickListener(@JvmField val activity: SimpleActivity, @JvmField val action: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (action) {
            0 -> {
                (activity as ViewPagerActivity).apply { activity.toast(R.string.toggle_favorite) }
            }
            else -> {
                (activity as ViewPagerEncryptionActivity).apply { activity.toast(R.string.recover) }
            }
        }
        // Returning true marks the long click as consumed.
        return true
    }
}
