package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity

class ViewPagerDelayedRunnable(
    private val activity: ViewPagerActivity,
    private val mode: Int
) : Runnable {
    // mode 0 hides the bars again, any other mode forwards a click to the fragment
    override fun run() {
        when (mode) {
            0 -> {
                // The delay may outlast fullscreen mode or the activity itself, so both are
                // checked.
                if (activity.isFullscreen && !activity.isDestroyed)
                    activity.hideBars()
            }
            else -> activity.fragmentClicked()
        }
    }
}
