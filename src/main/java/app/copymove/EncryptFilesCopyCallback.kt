/*
 * Copies each listed child of item into targetDir with encryption, through task.copyFileEncrypted.
 * Names whose target path already exists are skipped, and item is added to copiedFiles in every
 * case.
 */
package app.copymove

import com.app.base.asynctasks.CopyMoveEncryptionTask
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.models.FileDirItem

class EncryptFilesCopyCallback(
    val targetDir: String,
    val task: CopyMoveEncryptionTask,
    val item: FileDirItem,
) : (ArrayList<FileDirItem>) -> Unit {
    override fun invoke(files: ArrayList<FileDirItem>) {
        files.forEach {
            val newPath = "${targetDir}/${it.name}"
            if (!task.activity.getDoesFilePathExist(newPath)) {
                val fileDirItem = FileDirItem("${item.path}/${it.name}", it.name, it.isDirectory, 0, it.size)
                val newFileDirItem = FileDirItem(newPath, it.name, it.isDirectory)
                task.copyFileEncrypted(fileDirItem, newFileDirItem)
            }
        }
        task.copiedFiles.add(item)
    }
}
