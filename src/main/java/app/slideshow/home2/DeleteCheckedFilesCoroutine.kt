package app.slideshow.home2

import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the bulk delete of checked items, switching to Main for each UI change.
 */
suspend fun MyVideoActivity.deleteCheckedFilesCoroutine() {
    // Show loading on Main thread
    withContext(Dispatchers.Main) {
        myVideoBinding.allMyVideoRefreshLayout.isRefreshing = true
    }

    // Collect checked items
    val checkedItems = ArrayList<MyStudioDataModel>()
    val adapter = mAllMyStudioAdapter

    for (item in adapter.itemList) {
        // Items with an empty path are skipped.
        if (item.checked && item.filePath.isNotEmpty()) {
            checkedItems.add(item)
        }
    }

    // Perform delete operations
    for (item in checkedItems) {
        val file = File(item.filePath)
        // Items whose file stays after delete() keep their place in the list.
        if (!file.delete() && file.exists()) continue
        doSendBroadcast(item.filePath)

        // The adapter is updated on Main, once per item.
        withContext(Dispatchers.Main) {
            mAllMyStudioAdapter.onDeleteItem(item.filePath)
        }
    }

    // Update UI on main thread after deletion
    withContext(Dispatchers.Main) {
        updateEmptyIcon()
        closeSelectMode()
        dismissProgressDialog()
        myVideoBinding.allMyVideoRefreshLayout.isRefreshing = false
    }
}
