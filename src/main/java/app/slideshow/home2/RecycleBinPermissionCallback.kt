/*
 * A Boolean callback: after a granted first permission, it runs a second access check on one path,
 * then moves that single path into the recycle bin.
 */
package app.slideshow.home2

import com.app.base.extensions.getFilenameFromPath
import com.app.base.models.FileDirItem
import com.app.photo.extensions.movePathsInRecycleBin
import com.app.photo.slideshow.ui.my_video.MyVideoActivity

class RecycleBinPermissionCallback(
    private val activity: MyVideoActivity,
    private val path: String
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            val filename = path.getFilenameFromPath()
            val fileDirItem = FileDirItem(path, filename)

            // Both grants are needed; a false at either stage ends the callback silently, with
            // nothing moved.
            activity.checkManageMediaOrHandleSAFDialogSdk30(path) { isGranted ->
                if (isGranted) {
                    val paths = arrayListOf(path)
                    val listener = DeleteVideoAction(fileDirItem, activity, path)
                    activity.movePathsInRecycleBin(paths, listener)
                }
            }
        }
    }
}
