/*
 * Long-click listener whose target type is chosen by kind. A kind of 0 casts target to
 * ViewPagerEncryptionActivity and toasts the delete label. Any other value casts it to
 * AllMyStudioAdapter and runs its deleteAction if it is set.
 */
package safebox

import android.view.View
import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.adapter.AllMyStudioAdapter

class DeleteLongClickListener(private val target: Any, private val kind: Int) : View.OnLongClickListener {
    /**
     * Both branches return true, so the long press is consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        when (kind) {
            0 -> {
                val activity = target as ViewPagerEncryptionActivity
                activity.toast(R.string.delete)
                return true
            }
            else -> {
                val allMyStudioAdapter = target as AllMyStudioAdapter
                allMyStudioAdapter.deleteAction?.invoke()
                return true
            }
        }
    }
}
