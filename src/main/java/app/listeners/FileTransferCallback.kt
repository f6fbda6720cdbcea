/*
 * Starts a copy or move of the given items once it is invoked with a map of per-path flags. It
 * shows a progress toast, asks for notification permission, and starts the transfer only when that
 * permission is granted.
 */
package app.listeners

import androidx.core.util.Pair
import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.toast
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.models.FileDirItem

class FileTransferCallback(private val activity: BaseSimpleActivity, private val files: ArrayList<FileDirItem>, val targetPath: String,
                           private val isCopy: Boolean, private val overwrite: Boolean, private val includeHidden: Boolean) : (Any) -> Unit
{
    override fun invoke(destinationPath: Any)
    {
        // The argument is cast unchecked, so it must be a LinkedHashMap; any other type throws
        // ClassCastException here.
        val map = destinationPath as LinkedHashMap<String?, Boolean?>
        activity.toast(if (isCopy) R.string.copying else R.string.moving)
        val pair = Pair(files, targetPath)
        GalleryPermissionUtils.requestNotificationsPermission(activity,{

            // The source folder is the parent of the first item, so an empty list throws at index
            // 0, and the completion callback does nothing.
            activity.copyMoveFilesTo1(pair.first, pair.first[0].getParentPath(), pair.second, isCopy, overwrite, includeHidden, map) {

            }

        },{
            activity.toast(R.string.notification_permission_is_not_obtained)
        })
    }
}
