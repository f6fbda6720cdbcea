/*
 * Dispatches one untyped result by its runtime type: an EncryptionFile is opened through
 * encryptionFileItemClick in a main-thread coroutine tied to the fragment's lifecycle, a map goes
 * to the parent fragment, and any other value is ignored.
 */
package safebox

import androidx.lifecycle.lifecycleScope
import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionFragment
import com.app.photo.safebox.EncryptionMainFragment
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Opens a clicked file, or hands a map result on to the parent fragment's tabs
class EncryptionFragmentCallback(
    val fragment: EncryptionFragment,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        if (it is EncryptionFile) fragment.lifecycleScope.launch(Dispatchers.Main) { encryptionFileItemClick(fragment, it) }
        else if (it is Map<*, *>) {
            // The cast throws if the fragment has no parent or the parent is of another type.
            val parentFragment = fragment.parentFragment as EncryptionMainFragment
            // Only Map was checked, so a map that is not a HashMap throws here; key and value
            // types are not verified.
            parentFragment.hideSafeBoxTabs(it as HashMap<String, Any>)
        }
    }
}
