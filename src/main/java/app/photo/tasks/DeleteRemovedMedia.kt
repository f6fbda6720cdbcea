/*
 * Returns a callback that, given thumbnail items, deletes from the media database every Medium
 * that has a path and is not in keptMedia.
 */
package app.photo.tasks

import com.app.photo.extensions.getMediaDB
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

fun DeleteRemovedMedia(fragment: HomePhotoFragment, keptMedia: ArrayList<Medium>): (ArrayList<ThumbnailItem>) -> Unit {
    return { media ->
        val removeMedia = arrayListOf<Medium>()
        for (thumbnailItem in media) {
            // The safe cast skips items that are not Medium, and contains matches by equals.
            val medium = thumbnailItem as? Medium
            if (medium != null && medium.path != null && !keptMedia.contains(thumbnailItem)) {
                removeMedia.add(medium)
            }
        }
        fragment.mainActivity!!.getMediaDB()
            .deleteMedia(*removeMedia.toTypedArray())
    }
}
