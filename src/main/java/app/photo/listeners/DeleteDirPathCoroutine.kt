/*
 * Suspending helper that deletes the activity's dirPath from the directory database and logs a
 * named error event instead of rethrowing any Exception.
 */
package app.photo.listeners

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MediaActivity
import com.app.photo.extensions.getDirectoryDB

suspend fun deleteDirPathCoroutine(activity: MediaActivity) {
    try {
        activity.getDirectoryDB().deleteDirPath(activity.dirPath)
    } catch (e: Exception) {
        FirebaseUtils.fireBaseErrorLog("media_deleteDirPath")
    }
}
