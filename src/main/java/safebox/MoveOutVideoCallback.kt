/*
 * Completes a move-out for the video fragment. It shows the success toast, stops refreshing, then
 * refreshes the adapter with the list and hands the follow-up step to EmptyStateLambda.
 */
package safebox

import com.app.base.R
import com.app.base.extensions.toast
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionVideoFragment

class MoveOutVideoCallback(
    private val fragment: EncryptionVideoFragment,
    private val adapter: EncryptionAdapter,
    private val list: ArrayList<ThumbnailItem>,
) : () -> Unit {
    override fun invoke() {
        fragment.mActivity!!.toast(fragment.getString(R.string.move_out_safe_box_success))
        fragment.binding.encryptionMainRefreshLayout.isRefreshing = false
        adapter.refreshBathUI(list, EmptyStateLambda(adapter, fragment))
    }
}
