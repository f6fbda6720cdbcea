package app.photo.listeners

import com.app.base.extensions.recycleBinPath
import com.app.base.models.FileDirItem
import com.app.photo.activities.MediaActivity
import com.app.photo.extensions.config
import com.app.photo.extensions.deleteDBPath

// Drops the database entries of the given files; while the recycle bin is in use,
// only of those already inside it.
internal class DeleteDbPathsCoroutine(
    private val activity: MediaActivity,
    private val files: ArrayList<FileDirItem>,
) {
    fun deleteDbPaths(): Unit {
        val useRecycleBin = activity.config.useRecycleBin
        for (dir in files) {
            // Being inside the bin is a plain prefix match on the path string. With the bin off,
            // every entry is removed.
            if (dir.path.startsWith(activity.recycleBinPath) || !useRecycleBin) {
                activity.deleteDBPath(dir.path)
            }
        }
    }
}
