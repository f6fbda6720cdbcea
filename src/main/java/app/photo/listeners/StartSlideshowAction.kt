/*
 * Zero-argument function that calls startSlideshow on the held activity each time it is invoked.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity

class StartSlideshowAction(private val activity: ViewPagerActivity) : () -> Unit {

    override fun invoke() {
        activity.startSlideshow()
    }
}
