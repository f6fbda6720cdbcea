/*
 * Deletion step as a function value: invoking it with a result flag launches the database path
 * removal on the IO dispatcher, after which the callback receives that same flag.
 */
package safebox

import com.app.base.models.FileDirItem
import com.app.photo.safebox.DataOperate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteFileLambda(
    private val operate: DataOperate,
    private val item: FileDirItem,
    private val callback: ((Boolean) -> Unit)?

) : (Boolean) -> Unit{
    override fun invoke(notifyResult: Boolean) {
        operate.scope.launch(Dispatchers.IO) {
            DeleteDbPathCoroutine(operate, item, callback, notifyResult).run()
        }
    }

}
