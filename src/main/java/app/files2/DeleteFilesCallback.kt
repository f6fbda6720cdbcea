/*
 * Handles the result for one file in a deletion batch. Successes set a shared flag and failures
 * join a shared list. When the item at the last index reports, the batch is finished. All
 * instances of one batch share anyDeleted and failedItems, so the failure list is only complete if
 * the last index reports after the others.
 */
package app.files2

import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.getFileUrisFromFileDirItems
import com.app.base.helpers.isRPlus
import com.app.base.models.FileDirItem
import app.dispatch.ListenerRunnable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

 class DeleteFilesCallback(
    private val anyDeleted: Ref.BooleanRef,
    private val failedItems: ArrayList<FileDirItem>,
    private val item: FileDirItem,
    private val index: Int,
    private val items: List<FileDirItem>,
    private val activity: BaseSimpleActivity,
    private val callback: (Boolean) -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        val wasSuccess = result as Boolean
        if (wasSuccess) anyDeleted.element = true
        else {
            failedItems.add(item)
        }
        // After the last item, the collected items are deleted through their URIs on Android R and newer
        if (index == items.lastIndex) {
            // If the version check throws, the callback still receives anyDeleted.
            val sdkCheck = try {
                isRPlus()
            } catch (e: Exception) {
                false
            }
            try {
                // On R or newer with failures, the failed items' URIs go to deleteSDK30Uris, and
                // its Boolean result reaches callback through DeleteResultUiCallback. Otherwise
                // callback gets anyDeleted on the UI thread.
                if (sdkCheck && failedItems.isNotEmpty()) {
                    activity.deleteSDK30Uris(activity.getFileUrisFromFileDirItems(failedItems),
                        DeleteResultUiCallback(activity, callback))
                } else {

                    activity.runOnUiThread(ListenerRunnable(callback, anyDeleted,4 ))
                }
            } catch (_: Exception) {
                // Any exception on the URI path also falls back to reporting anyDeleted.
                activity.runOnUiThread(ListenerRunnable(callback, anyDeleted, 4))
            }
        }
    }
}
