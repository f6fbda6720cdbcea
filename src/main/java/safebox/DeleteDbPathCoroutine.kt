/*
 * Removes a file's path from the database, then hands the given result flag to the optional
 * callback in a coroutine launched on the operate scope.
 */
package safebox

import com.app.base.models.FileDirItem
import com.app.photo.extensions.deleteDBPath
import com.app.photo.safebox.DataOperate
import kotlinx.coroutines.launch

class DeleteDbPathCoroutine(
    private val operate: DataOperate,
    private val item: FileDirItem,
    private val callback: ((Boolean) -> Unit)?,
    private val notifyResult: Boolean

) {

    fun run() {
        operate.deleteDBPath(item.path)
        operate.scope.launch {
            callback?.invoke(notifyResult)
        }
    }

}
