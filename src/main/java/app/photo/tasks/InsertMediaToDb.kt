/*
 * Writes a batch of media items into the media database reached through the photo fragment's
 * activity, and logs a failure instead of throwing it.
 */
package app.photo.tasks

import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.mediaDB
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Medium

class InsertMediaToDb(
    private val fragment: HomePhotoFragment,
    private val media: ArrayList<Medium>
) {

    fun run() {
        try {
            // A null mainActivity throws here, and that error is caught and logged like a failed
            // insert.
            fragment.mainActivity!!.mediaDB.insertAll(media)
        } catch (e: Exception) {
            FirebaseUtils.fireBaseErrorLog("homePhotoFr_insertAll")
        }
    }
}
