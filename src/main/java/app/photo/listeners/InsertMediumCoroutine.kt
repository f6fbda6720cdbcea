/*
 * Suspending helper that indexes the viewer's current path once. It builds a Medium from the
 * path's filename, parent, type, favourite flag, file size and the current time, then inserts it.
 */
package app.photo.listeners

import com.app.base.extensions.getDuration
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.getFavoritesDB
import com.app.photo.extensions.getMediaDB
import com.app.photo.models.Medium

import java.io.File

suspend fun insertMediumCoroutine(activity: ViewPagerActivity) {
    // Rows are only inserted when none exist for this path, so repeated calls never add a
    // duplicate.
    if (activity.getMediaDB().getMediaFromPath(activity.path).isEmpty()) {
        val filename = activity.path.getFilenameFromPath()
        val parentPath = activity.path.getParentPath()
        val type = activity.getTypeFromPath(activity.path)
        val isFavorite = activity.getFavoritesDB().isFavorite(activity.path)
        // only videos carry a duration
        val duration = if (type == Medium.TYPE_VIDEOS) activity.getDuration(activity.path) ?: 0 else 0
        // A single reading of the clock fills both timestamp arguments, so the two values are
        // identical.
        val timestamp = System.currentTimeMillis()
        // File.length() returns 0 for a missing file, so a path that has vanished is still
        // inserted with size 0.
        val medium = Medium(
            null,
            filename,
            activity.path,
            parentPath,
            timestamp,
            timestamp,
            File(activity.path).length(),
            type,
            duration,
            isFavorite,
            0L,
            0L
        )
        activity.getMediaDB().insert(medium)
    }
}
