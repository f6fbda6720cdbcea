/*
 * Runs one of seven small posted tasks, chosen by the integer type, with the target as its only
 * argument. Some tasks call a callback. Others close a zip stream or reset the PIN entry view.
 * Others clear the adapter's load-immediately flag, report a fragment click, or fade out the
 * side-scroll info text.
 */
package app.dispatch

import android.widget.TextView
import com.airbnb.lottie.utils.Utils
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.views.MediaSideScroll
import java.util.zip.ZipInputStream

/**
 * Runs one of several posted tasks. [type] selects the task, [target] is its argument.
 */
class UiRunnable(
    val target: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
        // Type codes without a branch do nothing.
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function0<Unit>).invoke()
            }
            5 -> {
                // The cast is nullable, so a null stream reaches closeQuietly without failing at
                // the cast.
                val inputStream = target as ZipInputStream?
                Utils.closeQuietly(inputStream)
            }
            7 -> {
                // A null target skips the callback, and a non-null one is always called with true.
                target?.let {
                    @Suppress("UNCHECKED_CAST")
                    (it as Function1<Boolean, Unit>).invoke(true)
                }
            }
            8 -> {
                val activity = target as VaultSetPasswordActivity
                // The PIN entry is cleared through the activity's view binding.
                activity.binding.pinLockView.resetPinLockView()
            }
            9 -> {
                val encryptionAdapter = target as EncryptionAdapter
                // Only the flag changes here; nothing is reloaded.
                encryptionAdapter.shouldLoadImmediately = false
            }
            10 -> {
                val viewPagerEncryptionActivity = target as ViewPagerEncryptionActivity
                viewPagerEncryptionActivity.fragmentClicked()
            }
            11 -> {
                val mediaSideScroll = target as MediaSideScroll
                val slideInfoView: TextView = mediaSideScroll.slideInfoView
                // The info view is only faded to alpha 0, so it keeps its place in the layout and
                // stays attached.
                slideInfoView.animate().alpha(0.0f)
            }
        }
    }
}
