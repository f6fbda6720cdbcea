/*
 * Restores selected encrypted files to the given path once the user confirms. After the restore
 * finishes, it toasts success, stops the refresh spinner and refreshes the adapter with the list.
 * It shows the empty state when at most one entry remains.
 */
package safebox

import com.app.base.R
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.toast
import com.app.photo.extensions.restoreEncryptionPaths
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionPhotoFragment

class RestoreEncryptionCallback(
    private val fragment: EncryptionPhotoFragment,
    private val path: String,
    private val paths: ArrayList<String>,
    private val adapter: EncryptionAdapter,
    private val list: ArrayList<ThumbnailItem>,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A false answer leaves the files untouched.
        if (!(it as Boolean)) return
        // This runs before the restore starts, so the selection update comes ahead of the refresh
        // that follows the restore.
        adapter.updateSelectedItemPosition()
        fragment.mActivity!!.restoreEncryptionPaths(paths, path) {
            fragment.mActivity!!.toast(fragment.getString(R.string.move_out_safe_box_success))
            fragment.binding.encryptionMainRefreshLayout.isRefreshing = false
            adapter.refreshBathUI(list) {
                if (adapter.encryptionFileList.size <= 1) {
                    fragment.binding.apply {
                        encryptionMainEmptyTextPlaceholder.beVisible()
                        encryptionMainFastscroller.beGone()
                        encryptionMainEmptyImage.beVisible()
                    }
                }
            }
        }
    }
}
