/*
 * Receives a folder path, builds the file's path inside that folder from the file name of path,
 * and rescans it with a dateTakenFix action as the rescan callback.
 */
package app.photo.listeners

import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.rescanPaths
import com.app.base.models.FileDirItem
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.config
import com.app.photo.extensions.updateFavoritePaths as updatePhotoFavoritePaths

class FolderRescanCallback(
    private val path: String,
    private val activity: ViewPagerActivity,
    private val isCreateVirtual: Boolean,
    private val tempFools: ArrayList<FileDirItem>
) : (String) -> Unit {
    override fun invoke(newPath: String) {
        // Example: path "/a/b/img.jpg" and newPath "/c" give "/c/img.jpg".
        val newFile = "$newPath/${path.getFilenameFromPath()}"
        activity.rescanPaths(arrayListOf(newFile), DateTakenFixAction(activity, newFile))
        // The stored temporary folder path is reset to empty on every call.
        activity.config.tempFolderPath = ""
        // When isCreateVirtual is true, the media reload and the favorite-path update are both
        // skipped.
        if (!isCreateVirtual) {
            ViewPagerActivity.reloadMedia(activity)
            activity.updatePhotoFavoritePaths(tempFools, newPath)
        }
    }
}
