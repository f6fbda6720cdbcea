/*
 * Shows the DataOperate toast for the given count and flag, then refreshes the activity's UI with
 * the list, passing false, in that order.
 */
package safebox

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.Medium
import com.app.photo.safebox.DataOperate

suspend fun ToastAndRefreshCoroutine(
    dataOperate: DataOperate,
    number: Int,
    boolean: Boolean,
    activity: ViewPagerActivity,
    list: ArrayList<Medium>
) {
    dataOperate.toToast(number, boolean)
    activity.refreshUI(list, false)
}
