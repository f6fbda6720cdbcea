/*
 * Runs after a destination folder is chosen. It builds the new path from that folder and the
 * original file's name, then rescans it with RescanPathsAction as the follow-up. It clears the
 * temporary folder path, and it reloads media and updates favorite paths only when updateFavorites
 * is false.
 */
package safebox

import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.rescanPaths
import com.app.base.models.FileDirItem
import com.app.photo.extensions.config
import com.app.photo.extensions.updateFavoritePaths
import com.app.photo.safebox.ViewPagerEncryptionActivity

class FolderSelectedCallback (private val path: String, private val activity: ViewPagerEncryptionActivity, private val updateFavorites: Boolean, private val fileDirItems: ArrayList<FileDirItem>) : ((String) -> Unit)  {
    /**
     * isSuccess carries the chosen folder path, not a flag.
     */
    override fun invoke(isSuccess: String) {
        val newPath = "$isSuccess/${path.getFilenameFromPath()}"
        val listNewPath = arrayListOf(newPath)
        activity.rescanPaths(listNewPath, RescanPathsAction(activity, newPath))
        activity.config.tempFolderPath = ""
        if (!updateFavorites) {
            activity.loadMedia(false)
            activity.updateFavoritePaths(fileDirItems, isSuccess)
        }
    }
}
