/*
 * Callback that closes the ViewPagerEncryptionActivity when invoked.
 */
package safebox

import com.app.photo.safebox.ViewPagerEncryptionActivity

class FinishActivityLambda(private val activity: ViewPagerEncryptionActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
