/*
 * Starts a slideshow by copying the slideshow settings from config into the activity, hiding the
 * system UI, keeping the screen on and animating the overlays. It does nothing once the activity
 * is destroyed.
 */
package app.photo.listeners

import android.view.WindowManager
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.config
import com.app.photo.extensions.hideSystemUI
import com.app.photo.helpers.FadePageTransformer

class ViewPagerSlideshowAction(@JvmField val activity: ViewPagerActivity) : (() -> Unit) {
    override fun invoke() {
        activity.apply {
            if (!isDestroyed) {
                // Only the value 2 swaps in the fade transformer. Other values keep the pager's
                // current transformer.
                if (config.slideshowAnimation == 2) {
                    binding.viewPager.setPageTransformer(false, FadePageTransformer())
                }

                hideSystemUI(true)
                isSlideShowActive = true
                val appVisibility = config.slideshowInterval
                slideshowInterval = appVisibility
                slideshowMoveBackwards = config.slideshowMoveBackwards

                casualSlideShow = false
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                animateOverlays()
            }
        }
    }
}
