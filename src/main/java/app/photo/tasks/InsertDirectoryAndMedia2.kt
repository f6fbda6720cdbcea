/*
 * Saves a directory row and its media to the local databases, and handles any failure by stopping
 * the refresh indicator and logging an error key.
 */
package app.photo.tasks

import androidx.lifecycle.lifecycleScope
import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.getDirectoryDB
import com.app.photo.extensions.getMediaDB
import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.models.Directory
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun insertDirectoryAndMedia2(
    fragment: HomeFolderFragment,
    directory: Directory,
    folderPath: String,
    media: ArrayList<Medium>
) {
    try {
        // If this insert throws, the media insert below is skipped and control goes to the catch
        // block.
        fragment.mainActivity!!.getDirectoryDB().insert(directory)

        // These two paths store only the directory row; for example, folderPath "favorites"
        // inserts the directory but no media.
        if (folderPath != "recycle_bin" && folderPath != "favorites") {
            fragment.mainActivity!!.getMediaDB().insertAll(media)
        }
    } catch (e: Exception) {
        // Views must be changed on the main thread, so the refresh indicator is reset in a Main
        // coroutine in the fragment's lifecycle scope.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.directoriesRefreshLayout.isRefreshing = false
        }
        FirebaseUtils.fireBaseErrorLog("albumsFr_insertAll")

    }
}
