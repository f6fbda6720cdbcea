/*
 * Adds a media-database row for the activity's current path when none exists yet. The row's name,
 * parent folder, type, favorite flag and size come from the path and the file, and its duration is
 * read only for videos.
 */
package safebox

import com.app.base.extensions.getDuration
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.photo.extensions.getFavoritesDB
import com.app.photo.extensions.getMediaDB
import com.app.photo.models.Medium
import com.app.photo.safebox.ViewPagerEncryptionActivity

import java.io.File

suspend fun insertMediumCoroutine(activity: ViewPagerEncryptionActivity) {
    // Checking first keeps repeated calls from inserting a second row for the same path.
    if (activity.getMediaDB().getMediaFromPath(activity.currentPath).isEmpty()) {
        val filename: String =
                activity.currentPath.getFilenameFromPath()
        val parentPath: String = activity.currentPath.getParentPath()
        val type = activity.getTypeFromPath(activity.currentPath)
        val favorite = activity.getFavoritesDB().isFavorite(activity.currentPath)
        // Duration is read only for videos; every other type stores 0.
        val duration = if (type == Medium.TYPE_VIDEOS) activity.getDuration(
                activity.currentPath
        ) else 0
        // One timestamp fills both time fields, so they start out equal.
        val currentTimeMillis = System.currentTimeMillis()
        // The size comes from File.length(), which is 0 if the file is missing, and the two
        // trailing long fields start at 0.
        activity.getMediaDB().insert(
                Medium(
                        null,
                        filename,
                        activity.currentPath,
                        parentPath,
                        currentTimeMillis,
                        currentTimeMillis,
                        File(activity.currentPath).length(),
                        type,
                        duration ?: 0,
                        favorite,
                        0L,
                        0L
                )
        )
    }
}
