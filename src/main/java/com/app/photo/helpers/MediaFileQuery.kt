package com.app.photo.helpers

import android.content.Context
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import java.text.DateFormat
import java.util.Date

/** The home timeline: media from MediaStore grouped by day. */
object MediaFileQuery {
    /**
     * MediaStore's media of [type] (1 images, 2 videos, else both), newest first, as date sections,
     * media and "+N" tiles ([MediaFetcher.groupMediaData]); [favoritePaths] mark favourites. Runs
     * on the calling thread.
     */
    fun queryAllData(context: Context, favoritePaths: ArrayList<String>, type: Int): ArrayList<ThumbnailItem> {
        val fetcher = MediaFetcher(context)
        val media = fetcher.queryMediaStore(type == Medium.TYPE_IMAGES, type == Medium.TYPE_VIDEOS)
        media.forEach { it.isFavorite = favoritePaths.contains(it.path) }
        return fetcher.groupMediaData(ArrayList(media))
    }

    /** The title of the day [medium] belongs to on the timeline, in the device's date format. */
    fun getDateTitle(context: Context, medium: Medium): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0])
            .format(Date(medium.dateForGrouping()))
}
