/*
 * Takes the listing of a directory item and copies each child into targetDir through the task,
 * skipping children whose target path already exists. It then records the directory in
 * task.copiedFiles, even when every child was skipped or the list was empty.
 */
package app.copymove

import com.app.base.asynctasks.CopyMoveTask
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.models.FileDirItem

class CopyFilesCallback(
    val targetDir: String,
    val task: CopyMoveTask,
    val item: FileDirItem
) : (ArrayList<FileDirItem>) -> Unit {
    override fun invoke(files: ArrayList<FileDirItem>) {
        files.forEach {
            val newPath = "${targetDir}/${it.name}"
            if (!task.activity.getDoesFilePathExist(newPath)) {
                // The source path is rebuilt from the parent; with item.path "/a/d" and name
                // "x.jpg" it copies "/a/d/x.jpg" to targetDir + "/x.jpg", carrying over the listed
                // size.
                val fileDirItem = FileDirItem(
                    "${item.path}/${it.name}",
                    it.name,
                    it.isDirectory,
                    0,
                    it.size
                )
                val newFileDirItem = FileDirItem(newPath, it.name, it.isDirectory)
                task.copyFile(fileDirItem, newFileDirItem)
            }
        }
        task.copiedFiles.add(item)
    }
}
