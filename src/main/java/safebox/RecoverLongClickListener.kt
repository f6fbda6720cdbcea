/*
 * Long-click listener that toasts the recover label on the viewer and returns true, consuming the
 * long press.
 */
package safebox

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.safebox.ViewPagerEncryptionActivity

class RecoverLongClickListener(private val activity: ViewPagerEncryptionActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.toast(R.string.recover)
        return true
    }
}
