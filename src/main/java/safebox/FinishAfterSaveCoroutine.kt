/*
 * Shows the save-result toast through DataOperate and then finishes the activity, so the toast is
 * issued before the screen closes.
 */
package safebox

import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.ViewPagerEncryptionActivity

suspend fun finishAfterSave(
    operate: DataOperate,
    success: Int,
    toastText: Boolean,
    activity: ViewPagerEncryptionActivity,
) {
    operate.toToast(success, toastText)
    activity.finish()
}
