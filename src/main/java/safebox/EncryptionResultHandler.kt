/*
 * Routes a video encryption result for the fragment: a single encrypted file rebuilds the pager on
 * the main thread, while a map goes to the parent fragment to hide its vault tabs.
 */
package safebox

import androidx.lifecycle.lifecycleScope
import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.EncryptionVideoFragment
import com.app.photo.safebox.InitPagerCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 视频加密结果Handler
 */
class EncryptionResultHandler(private val fragment: EncryptionVideoFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // A result that is neither an EncryptionFile nor a Map is ignored.
        if (result is EncryptionFile) {
            fragment.lifecycleScope.launch(Dispatchers.Main)
            {
                InitPagerCoroutine(fragment, result).run()
            }
        } else if (result is Map<*, *>) {
            (fragment.parentFragment as EncryptionMainFragment).hideSafeBoxTabs(result as HashMap<String, Any>)
        }
    }
}
