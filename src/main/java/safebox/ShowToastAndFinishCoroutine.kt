/*
 * Shows a toast through the operate helper, long or short per the flag, then finishes the
 * activity.
 */
package safebox

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.safebox.DataOperate

class ShowToastAndFinishCoroutine(
    private val operate: DataOperate,
    private val messageResId: Int,
    private val showLongToast: Boolean,
    private val activity: ViewPagerActivity
) {
    fun run() {
        operate.toToast(messageResId, showLongToast)
        activity.finish()
    }
}
