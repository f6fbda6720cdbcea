/*
 * A no-argument callback that checks the adapter's list size and, when small enough, swaps the
 * fast-scroller for the empty text and image; it never hides the placeholder again.
 */
package safebox

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionVideoFragment

// Shows the empty placeholder once the list holds at most one entry
class EmptyStateLambda(
    val adapter: EncryptionAdapter,
    val fragment: EncryptionVideoFragment,
) : () -> Unit {
    override fun invoke() {
        // A size of 1 also counts as empty here, while 2 or more leaves every view untouched.
        if (adapter.encryptionFileList.size <= 1)  {
            val binding = fragment.binding
            binding.encryptionMainEmptyTextPlaceholder.beVisible()
            binding.encryptionMainFastscroller.beGone()
            binding.encryptionMainEmptyImage.beVisible()
        }
    }
}
