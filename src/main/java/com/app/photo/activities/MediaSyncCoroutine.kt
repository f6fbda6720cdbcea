/*
 * Applies a newly loaded thumbnail list to the media screen, then updates the database for media
 * that disappeared. The old list is copied before gotMyMedia runs, so the previous entries can
 * still be compared. Only Medium entries are compared, by path.
 */
package com.app.photo.activities

import com.app.base.extensions.doesFilePathExist
import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.favoritesDB
import com.app.photo.extensions.mediaDB
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

class MediaSyncCoroutine(private val activity: MediaActivity, private val thumbnails: ArrayList<ThumbnailItem>) {
    fun run() {
        // This is a shallow copy: the list is separate, but its items are shared.
        val oldMedia = MediaActivity.mMedia.clone() as ArrayList<ThumbnailItem>
        try {
            activity.gotMyMedia(thumbnails, false)
            // Media that were shown before but are missing from the new list get cleaned up in the database
            val newMediaPaths = thumbnails.filterIsInstance<Medium>().map { it.path }
            val deletedMedia =
                oldMedia.filterIsInstance<Medium>().filter { !newMediaPaths.contains(it.path) }
            deletedMedia.forEach {
                // In favorites, a file that still exists on disk only loses its favorite mark.
                // Otherwise its media row is deleted.
                if (activity.mediaType == "favorites" && activity.doesFilePathExist(it.path)) {
                    activity.favoritesDB.deleteFavoritePath(it.path)
                    activity.mediaDB.updateFavorite(it.path, false)
                } else {
                    activity.mediaDB.deleteMediumPath(it.path)
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.fireBaseErrorLog("media_gotMyMedia")
        }
    }
}
