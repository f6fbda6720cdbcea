/*
 * Callback that, when run, posts a UiRunnable for the activity to run after 500 ms.
 */
package safebox

import android.os.Handler

import app.dispatch.UiRunnable

import com.app.photo.safebox.ViewPagerEncryptionActivity

class PostDelayedFinishLambda(private val activity: ViewPagerEncryptionActivity) : () -> Unit {
    override fun invoke() {
        Handler().postDelayed(UiRunnable(activity, 10), 500L)
    }
}
