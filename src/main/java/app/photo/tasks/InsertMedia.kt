/*
 * Writes media to the media database, logging any exception under its own tag instead of passing
 * it on.
 */
package app.photo.tasks

import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.getMediaDB
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Medium

fun InsertMedia(fragment: HomePhotoFragment, mediums: List<Medium>) {
    try {
        fragment.mainActivity!!.getMediaDB().insertAll(mediums)
    } catch (e: Exception) {
        FirebaseUtils.fireBaseErrorLog("homePhotoFr_gotMedia")
    }
}
