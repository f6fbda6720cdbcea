/*
 * Passes the Boolean deletion result to callback on the activity's UI thread through
 * DeleteResultRunnable.
 */
package app.files2

import com.app.base.activities.BaseSimpleActivity

 class DeleteResultUiCallback(
    private val activity: BaseSimpleActivity,
    private val callback: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val it = result as Boolean
        activity.runOnUiThread(DeleteResultRunnable(it, callback))
    }
}
