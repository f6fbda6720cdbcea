/*
 * Deletes from the media database every stored Medium that is absent from the list this function
 * object was built with.
 */
package app.photo.tasks

import com.app.photo.extensions.mediaDB
import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

class MediaDeleter(val fragment: HomeFolderFragment, val media: ArrayList<Medium>) :
    (ArrayList<ThumbnailItem>) -> Unit {
    override fun invoke(allMedia: ArrayList<ThumbnailItem>) {
        // Deletes the stored media that are not in the given media list
        val mediaToDelete = allMedia.filter {
            !media.contains(it)
        }.mapNotNull { it as? Medium }.filter { it.path != null }
        // Items that are not Medium, and media whose path is null, are skipped; with nothing left,
        // deleteMedia still runs with no arguments.
        fragment.mainActivity!!.mediaDB.deleteMedia(*mediaToDelete.toTypedArray())
    }
}
