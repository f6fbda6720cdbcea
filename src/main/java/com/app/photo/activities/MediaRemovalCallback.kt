/*
 * Callback that runs after files are deleted. On success it drops the matching entries from the
 * shared media list and clears their database paths off the main thread. It closes the screen once
 * the list is empty.
 */
package com.app.photo.activities

import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.photo.R
import app.photo.listeners.DeleteDbPathsCoroutine
import app.photo.listeners.ThumbnailFilterLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaRemovalCallback(private val activity: MediaActivity, private val files: ArrayList<FileDirItem>) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            activity.toast(R.string.unknown_error_occurred)
            return
        }
        MediaActivity.mMedia.removeAll(ThumbnailFilterLambda(files))
        // This is launched on IO in the activity's lifecycle scope, so the emptiness check below
        // does not wait for it.
        activity.lifecycleScope.launch(Dispatchers.IO) { DeleteDbPathsCoroutine(activity, files).deleteDbPaths() }

        if (MediaActivity.mMedia.isEmpty()) {
            activity.resetMediaState()
            activity.deleteDirectoryDB()
            activity.finish()
        }
    }
}
