/*
 * Given a success flag, removes each of the task's source paths from the MediaStore. A false flag
 * leaves the MediaStore untouched.
 */
package app.copymove

import com.app.base.asynctasks.CopyMoveTask
import com.app.base.extensions.deleteFromMediaStore

class CopyMoveTaskDeleteCallback(val task: CopyMoveTask) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            task.sourceFiles.forEach {
                task.activity.deleteFromMediaStore(it.path)
            }
        }
    }
}
