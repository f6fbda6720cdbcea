/*
 * Long-press handler that shows the properties toast and returns true to consume the event, so no
 * click follows.
 */
package safebox

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.safebox.ViewPagerEncryptionActivity

class PropertiesLongClickListener(private val activity: ViewPagerEncryptionActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.toast(R.string.properties)
        return true
    }
}
