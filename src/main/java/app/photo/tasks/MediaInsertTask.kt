/*
 * Stores scanned media in the database; on failure it stops the refresh spinner and logs a named
 * error event instead of throwing.
 */
package app.photo.tasks

import androidx.lifecycle.lifecycleScope
import com.app.base.helpers.FirebaseUtils
import com.app.photo.extensions.mediaDB
import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun mediaInsertTask(fragment: HomeFolderFragment, media: ArrayList<Medium>) {
    try {
        fragment.mainActivity!!.mediaDB.insertAll(media)
    } catch (e: Exception) {
        // The spinner is a view, so it is reset from a coroutine on the main dispatcher.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.directoriesRefreshLayout.isRefreshing = false
        }
        FirebaseUtils.fireBaseErrorLog("albumsFr_insertAll")
    }
}
