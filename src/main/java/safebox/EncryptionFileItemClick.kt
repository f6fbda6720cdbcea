package safebox

import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionFragment
import com.app.photo.safebox.InitPagerCoroutine

/** A file tapped in the vault's "All" grid: an interstitial, then the vault viewer. */
suspend fun encryptionFileItemClick(fragment: EncryptionFragment, file: EncryptionFile) {
    InitPagerCoroutine(fragment, file).run()
}
