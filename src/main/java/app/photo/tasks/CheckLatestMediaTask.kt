/*
 * Compares the two latest-media ids read from the activity with the values cached on the fragment.
 * If either id differs, it stores both and reloads the directories.
 */
package app.photo.tasks

import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId
import com.app.photo.fragments.HomePhotoFragment

suspend fun checkLatestMedia(fragment: HomePhotoFragment) {
    val lastModified = fragment.mainActivity!!.getLatestMediaId()
    val dateTaken = fragment.mainActivity!!.getLatestMediaByDateId()
    if (fragment.latestMediaId != lastModified || fragment.latestMediaByDateId != dateTaken) {
        fragment.latestMediaId = lastModified
        fragment.latestMediaByDateId = dateTaken
        fragment.getDirectories()
    } else {
        // Passing a null token makes the Handler drop every pending callback and message before
        // lastMediaChangedCheck runs.
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.lastMediaChangedCheck()
    }
}
