/*
 * Routes a result from the photo fragment by its runtime type. An EncryptionFile starts
 * InitPagerCoroutine on the main thread within the fragment's lifecycle. A map is passed to
 * hideSafeBoxTabs on the parent EncryptionMainFragment, and any other value is ignored.
 */
package safebox

import androidx.lifecycle.lifecycleScope
import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.EncryptionPhotoFragment
import com.app.photo.safebox.InitPagerCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoPagerCallback(private val fragment: EncryptionPhotoFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (it is EncryptionFile) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                InitPagerCoroutine(
                    fragment,
                    it
                ).run()
            }
        } else if (it is MutableMap<*, *>) {
            (fragment.parentFragment as EncryptionMainFragment).hideSafeBoxTabs(it as HashMap<String, Any>)
        }
    }
}
