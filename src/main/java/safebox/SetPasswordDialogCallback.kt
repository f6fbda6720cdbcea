/*
 * Callback for the set-password dialog. When it reports true, it logs a click event and opens
 * VaultSetPasswordActivity for a result under the fragment's resetRequestCode. When it reports
 * false, it does nothing.
 */
package safebox

import android.content.Intent
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.safebox.EncryptionMainFragment

class SetPasswordDialogCallback(private val fragment: EncryptionMainFragment) : ((Boolean) -> Unit) {
    override fun invoke(success: Boolean) {
        if (success) {
            FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_to_password")
            val intent = Intent(fragment.activity, VaultSetPasswordActivity::class.java)
            fragment.startActivityForResult(intent, fragment.resetRequestCode)
        }
    }
}
