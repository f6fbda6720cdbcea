/*
 * Defers a copy or move operation: each invocation builds a CopyMoveTask from the captured flags
 * and conflict map, has it report through the activity's copyMoveListener, and executes it on the
 * items-and-destination pair.
 */
package app.listeners

import androidx.core.util.Pair
import com.app.base.activities.BaseSimpleActivity
import com.app.base.asynctasks.CopyMoveTask
import com.app.base.models.FileDirItem
import java.util.ArrayList
import java.util.LinkedHashMap

class CopyMoveTaskLambda(
    private val activity: BaseSimpleActivity,
    private val isCopy: Boolean,
    private val overwrite: Boolean,
    private val conflicts: LinkedHashMap<String, Int>,
    private val deleteAfter: Boolean,
    private val itemsAndDestination: Pair<ArrayList<FileDirItem>, String>
) : () -> Unit {
    override fun invoke() {
        // A new task is built per call, so invoking this twice runs the operation twice.
        CopyMoveTask(
            activity,
            isCopy,
            overwrite,
            conflicts,
            activity.copyMoveListener,
            deleteAfter
        ).execute(itemsAndDestination)
    }
}
