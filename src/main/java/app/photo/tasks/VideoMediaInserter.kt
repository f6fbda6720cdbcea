/*
 * Saves video media to the database and discards any exception, so a failed insert never reaches
 * the caller.
 */
package app.photo.tasks

import com.app.photo.extensions.mediaDB
import com.app.photo.fragments.HomeVideoFragment
import com.app.photo.models.Medium

suspend fun videoMediaInserter(videoFragment: HomeVideoFragment, videoMedia: List<Medium>) {
    try {
        videoFragment.mainActivity!!.mediaDB.insertAll(videoMedia)
    } catch (ignored: Exception) {
    }
}
