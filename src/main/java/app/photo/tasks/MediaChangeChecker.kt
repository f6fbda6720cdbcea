/*
 * Compares the newest media ids from the activity with the ones the fragment last recorded, then
 * either restarts the periodic check or stores the new ids and reloads directories.
 */
package app.photo.tasks

import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId
import com.app.photo.fragments.HomeFolderFragment

suspend fun mediaChangeChecker(fragment : HomeFolderFragment) {
    val latestMediaId = fragment.mainActivity!!.getLatestMediaId()
    val latestMediaDateId = fragment.mainActivity!!.getLatestMediaByDateId()
    // Both ids must match to count as unchanged; a change in either one triggers a reload.
    if (fragment.lastMediaId == latestMediaId && fragment.lastMediaByDateId == latestMediaDateId) {
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.lastMediaChangedCheck()
    } else {
        // The ids are stored before fetching, so the next check compares against these values.
        fragment.lastMediaId = latestMediaId
        fragment.lastMediaByDateId = latestMediaDateId
        fragment.fetchDirectories()
    }
}
