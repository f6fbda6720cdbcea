/*
 * Given a success flag, removes every source path of the encryption task from the MediaStore. A
 * false flag leaves the MediaStore unchanged.
 */
package app.copymove

import com.app.base.asynctasks.CopyMoveEncryptionTask
import com.app.base.extensions.deleteFromMediaStore

class DeleteMovedEncryptedFilesCallback(val task: CopyMoveEncryptionTask) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            task.sourceFiles.forEach {
                task.activity.deleteFromMediaStore(it.path)
            }
        }
    }
}
