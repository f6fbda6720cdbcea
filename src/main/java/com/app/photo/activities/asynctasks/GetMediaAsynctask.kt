package com.app.photo.activities.asynctasks

import android.content.Context
import android.os.AsyncTask
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.helpers.MediaFetcher
import com.app.photo.helpers.dateForGrouping
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

/**
 * Reads the media of one folder ([mPath], also "favorites" or "recycle_bin"), or of every folder
 * when [showAll] is set, off the main thread, and hands them to [callback] on the main thread.
 * [isPickImage] / [isPickVideo] keep only photos / only videos.
 */
class GetMediaAsynctask(
    val context: Context,
    val mPath: String,
    val isPickImage: Boolean = false,
    val isPickVideo: Boolean = false,
    val showAll: Boolean,
    val callback: (media: ArrayList<ThumbnailItem>) -> Unit
) : AsyncTask<Void, Void, ArrayList<ThumbnailItem>>() {
    private val mediaFetcher = MediaFetcher()

    override fun doInBackground(vararg params: Void): ArrayList<ThumbnailItem> {
        val favoritePaths = context.getFavoritePaths()
        val lastModifieds = mediaFetcher.getLastModifieds()
        val dateTakens = mediaFetcher.getDateTakens()
        val android11Files = mediaFetcher.getAndroid11FolderMedia(isPickImage, isPickVideo, favoritePaths, false, true, dateTakens)
        val folders = if (showAll) {
            mediaFetcher.getFoldersToScan().filter { it != "recycle_bin" && it != "favorites" }
        } else {
            listOf(mPath)
        }
        val media = ArrayList<ThumbnailItem>()
        folders.forEach { folder ->
            media.addAll(
                mediaFetcher.getFilesFrom(folder, isPickImage, isPickVideo, true, true, false, favoritePaths, true,
                    lastModifieds, dateTakens, android11Files)
            )
        }
        if (showAll) {
            // Folders are read one after another; all media together are shown newest first.
            media.sortByDescending { (it as Medium).dateForGrouping() }
        }
        return media
    }

    override fun onPostExecute(media: ArrayList<ThumbnailItem>) {
        super.onPostExecute(media)
        callback(media)
    }
}
