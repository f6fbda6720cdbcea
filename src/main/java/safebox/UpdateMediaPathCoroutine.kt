/*
 * Suspending wrapper that forwards oldPath and newPath to the activity's updateDBMediaPath.
 */
package safebox

import com.app.photo.extensions.updateDBMediaPath
import com.app.photo.safebox.ViewPagerEncryptionActivity

suspend fun updateMediaPathCoroutine(activity: ViewPagerEncryptionActivity, oldPath : String, newPath : String) {
    activity.updateDBMediaPath(oldPath, newPath)
}
