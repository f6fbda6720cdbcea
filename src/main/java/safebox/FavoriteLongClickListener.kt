/*
 * A long-press handler that only shows a toast with the toggle_favorite string and changes no
 * state.
 */
package safebox

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.safebox.ViewPagerEncryptionActivity

class FavoriteLongClickListener(
    val activity: ViewPagerEncryptionActivity,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
        activity.toast(R.string.toggle_favorite)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
