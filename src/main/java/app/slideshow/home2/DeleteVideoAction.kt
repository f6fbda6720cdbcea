/*
 * Wraps the deletion of one video as a Boolean callback: on true it deletes the file through the
 * activity and then removes the entry by path, and on false it shows an error toast.
 */
package app.slideshow.home2

import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteVideoAction(
    private val fileDirItem: FileDirItem,
    private val activity: MyVideoActivity,
    private val filePath: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.tryDeleteFileDirItem(
                fileDirItem, false, false
            ) {
                // The deletion callback is not assumed to run on the main thread, so the adapter
                // update is launched on the main dispatcher, tied to the activity's lifecycle.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.removeDeletedItemCoroutine(filePath)
                }
            }
        } else {
            activity.toast(R.string.unknown_error_occurred)
        }
    }
}
