/*
 * Keeps the viewer's fullscreen state in step with changes to the system UI flags. It works out
 * from the flags whether the bars are shown and stores the inverse in isFullscreen. It then hides
 * or shows the system UI to match, stopping any slideshow when leaving fullscreen. Every call ends
 * by animating the overlays.
 */
package safebox

import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE
import com.app.base.helpers.isNougatPlus
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.showSystemUI
import com.app.photo.safebox.ViewPagerEncryptionActivity

class SystemUiVisibilityListener(private val activity: ViewPagerEncryptionActivity) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // On Nougat and later in multi-window mode, only LOW_PROFILE is checked; elsewhere,
        // clearing either flag counts as shown bars. For example, LOW_PROFILE set with FULLSCREEN
        // clear is fullscreen in multi-window but not otherwise.
        val fullscreenHidden = if (isNougatPlus() && activity.isInMultiWindowMode) {
            visibility and SYSTEM_UI_FLAG_LOW_PROFILE == 0
        } else {
            visibility and SYSTEM_UI_FLAG_LOW_PROFILE == 0 || visibility and SYSTEM_UI_FLAG_FULLSCREEN == 0
        }

        activity.isFullscreen = !fullscreenHidden
        if (activity.isFullscreen) {
            activity.hideSystemUI(true)
        } else {
            activity.stopSlideshow()
            activity.showSystemUI(true)
        }

        activity.animateOverlays()
    }
}
