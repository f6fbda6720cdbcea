/*
 * Zero-argument function that, on each call, schedules showSystemUI(true) on the activity to run
 * 500 ms later.
 */
package app.photo.listeners

import android.os.Handler

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.showSystemUI

class DelayedShowAction(private val activity: ViewPagerActivity) : () -> Unit {

    override fun invoke() {
        // Handler() binds to the calling thread's Looper, so invoke must run on a Looper thread.
        Handler().postDelayed(
            { activity.showSystemUI(true) },
            500L
        )
    }
}
