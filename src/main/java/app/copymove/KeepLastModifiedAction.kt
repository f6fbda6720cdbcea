/*
 * When the keepLastModified setting is on, copies the source's modification time onto the target
 * and then rescans the target path, so the scan runs after the timestamp is updated. With the
 * setting off, it does nothing.
 */
package app.copymove

import com.app.base.asynctasks.CopyMoveTask
import com.app.base.extensions.baseConfig
import com.app.base.extensions.rescanPath
import com.app.base.models.FileDirItem

class KeepLastModifiedAction(
    val task: CopyMoveTask,
    val sourceItem: FileDirItem,
    val targetItem: FileDirItem
) : () -> Unit {
    override fun invoke() {
        if (task.activity.baseConfig.keepLastModified) {
            task.updateLastModified(sourceItem, targetItem)
            task.activity.rescanPath(targetItem.path)
        }
    }
}
