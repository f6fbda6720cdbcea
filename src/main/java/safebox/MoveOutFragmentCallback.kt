/*
 * Runs after files are moved out of the safe box. It shows a success toast, stops the
 * pull-to-refresh spinner and asks the adapter to refresh with the given list. Once that refresh
 * completes, the empty-state views are shown if the adapter holds at most one entry.
 */
package safebox

import com.app.base.R
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.toast
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionFragment

class MoveOutFragmentCallback(
    private val fragment: EncryptionFragment,
    private val adapter: EncryptionAdapter,
    private val list: ArrayList<ThumbnailItem>,
) : () -> Unit {
    override fun invoke() {
        fragment.mActivity!!.toast(fragment.getString(R.string.move_out_safe_box_success))
        fragment.binding.encryptionMainRefreshLayout.isRefreshing = false
        adapter.refreshBathUI(list) {
            // The binding may not be set up yet; skip the empty state then
            val binding = try {
                fragment.binding
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            binding?.let {
                // A size of one or less counts as empty, so the placeholder and image are shown
                // and the fast scroller is hidden.
                if (adapter.encryptionFileList.size <= 1) {
                    it.apply {
                        encryptionMainEmptyTextPlaceholder.beVisible()
                        encryptionMainFastscroller.beGone()
                        encryptionMainEmptyImage.beVisible()
                    }
                }
            }
        }
    }
}
