/*
 * Runs when a batch operation reports a success flag and a list of paths. On success it builds one
 * EncryptionFile per path, holding a target path in or out of the recycle bin's encryption folder,
 * a media type code and today's date. It saves each record through saveMsg with the same mode and
 * may delete the source. It then passes the paths to the optional callback. On failure nothing is
 * saved and the callback is not called.
 */
package safebox

import com.app.base.extensions.deleteFile
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getRecycleBinPath
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast
import com.app.base.models.FileDirItem
import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.EncryptionFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class FileMoveCallback(
    val operate: DataOperate,
    val mode: Int,
    val deleteSource: Boolean,
    val callback: ((Boolean, Boolean, ArrayList<String>) -> Unit)?,
) : (Any?, Any?) -> Unit {
    override fun invoke(success: Any?, paths: Any?) {
        // Both casts throw if the arguments are null or of another class; the String element type
        // of the list is not checked.
        val success = success as Boolean
        val paths = paths as ArrayList<String>
        if (success) {
            // One intent MIME type applies to the whole batch, and a null type becomes empty, so
            // only the name checks can mark a file as video.
            val type = operate.activity.intent.type ?: ""
            // The copy made here is both looped over and handed to the callback.
            val paths = ArrayList(paths)
            val deleteSource = deleteSource
            for (path in paths) {
                val name = path.getFilenameFromPath()
                val fileExist = File(path)
                // mode 1 puts the path under the recycle bin's encryption folder, other modes strip that prefix
                val targetPath = if (mode == 1) {
                    // Example: if getRecycleBinPath() gives /x/bin, mode 1 maps /sdcard/a.jpg to
                    // /x/bin/encryption/sdcard/a.jpg, and any other mode maps that result back to
                    // /sdcard/a.jpg.
                    operate.getRecycleBinPath() + "/encryption" + path
                } else {
                    // Only the first exact, case-sensitive match is removed, and a path without
                    // that prefix stays unchanged.
                    path.replaceFirst(operate.getRecycleBinPath() + "/encryption", "", false)
                }
                // 2 video, 8 raw, 16 svg, 32 portrait, 1 any other image
                val mediaType = when {
                    // The first matching branch wins, so a video MIME type or video name takes
                    // precedence over the raw, svg and portrait checks.
                    type.startsWith("video/") || name.isVideoFast() -> 2
                    name.isRawFast() -> 8
                    name.isSvg() -> 16
                    fileExist.isPortrait() -> 32
                    else -> 1
                }
                // A new formatter is built for each file and uses the default locale and time
                // zone.
                val hiddenDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val mediaFile = EncryptionFile(
                    path.getFilenameFromPath(), path, targetPath, mediaType, hiddenDate
                )
                // Each file is saved in its own call, so if a later one fails, the earlier records
                // are already stored.
                operate.saveMsg(arrayListOf(mediaFile), mode)
                if (deleteSource) {
                    val parentPath = path.getParentPath()
                    val fileDirItem = FileDirItem(path, parentPath)
                    // The delete runs right after that file's record is saved, with a
                    // DeleteFileLambda bound to the same operate and item.
                    operate.activity.deleteFile(fileDirItem, false, false, DeleteFileLambda(operate, fileDirItem, null))
                }
            }
            // The callback always reports true, together with the deleteSource flag and the copied
            // path list.
            callback?.invoke(true, deleteSource, paths)
        }
    }
}
