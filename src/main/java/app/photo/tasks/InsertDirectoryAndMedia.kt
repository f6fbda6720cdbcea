/*
 * Inserts a directory into the directory database and, unless the path is recycle_bin or
 * favorites, its media into the media database, logging any exception.
 */
package app.photo.tasks

import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.getDirectoryDB
import com.app.photo.extensions.getMediaDB
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Directory
import com.app.photo.models.Medium

fun InsertDirectoryAndMedia(
    fragment: HomePhotoFragment,
    directory: Directory,
    path: String,
    mediums: ArrayList<Medium>
) {
    try {
        // If this insert throws, the media insert is skipped too.
        fragment.mainActivity!!.getDirectoryDB().insert(directory)
        // These two paths store only the directory.
        if (path != "recycle_bin" && path != "favorites") {
            fragment.mainActivity!!.getMediaDB().insertAll(mediums)
        }
    } catch (e: Exception) {
        FirebaseUtils.fireBaseErrorLog("homePhotoFr_insertAll")
    }
}
