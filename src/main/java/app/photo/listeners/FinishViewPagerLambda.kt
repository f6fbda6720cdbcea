/*
 * Zero-argument callback that closes the given pager activity when invoked.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity

class FinishViewPagerLambda(private val activity: ViewPagerActivity) :
    Function0<Unit> {
    override fun invoke(): Unit {
        activity.finish()
    }
}
