/*
 * Shows the save-result toast through DataOperate and then refreshes the activity with the given
 * media list; unlike finishAfterSave, the activity stays open.
 */
package safebox

import com.app.photo.models.Medium
import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.ViewPagerEncryptionActivity

suspend fun saveCompletion(
    operate: DataOperate,
    success: Int,
    toastText: Boolean,
    activity: ViewPagerEncryptionActivity,
    mMedia: ArrayList<Medium>,
) {
    operate.toToast(success, toastText)
    activity.refreshUI(mMedia, false)
}
