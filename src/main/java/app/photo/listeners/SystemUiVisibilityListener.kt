/*
 * Keeps the pager's isFullScreen in step with the system bar flags, then hides or shows the system
 * UI to match and refreshes the UI state.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.isNougatPlus
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.showSystemUI

class SystemUiVisibilityListener(private val viewPagerActivity: ViewPagerActivity) : View.OnSystemUiVisibilityChangeListener {

    private fun isVisible(visibility: Int, flag: Int): Boolean {
        // Kotlin's infix and binds tighter than ==, so this is true when the flag's bit is clear.
        return visibility and flag == 0
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // In multi-window mode on Nougat or later only LOW_PROFILE counts; otherwise both flags
        // must be set, so LOW_PROFILE alone gives false.
        viewPagerActivity.isFullScreen = if (isNougatPlus() && viewPagerActivity.isInMultiWindowMode) {
            !isVisible(visibility, View.SYSTEM_UI_FLAG_LOW_PROFILE)
        } else {
            !(isVisible(visibility, View.SYSTEM_UI_FLAG_LOW_PROFILE) || isVisible(visibility, View.SYSTEM_UI_FLAG_FULLSCREEN))
        }

        if (viewPagerActivity.isFullScreen) {
            viewPagerActivity.hideSystemUI(true)
        } else {
            viewPagerActivity.cancelAutoHide()
            viewPagerActivity.showSystemUI(true)
        }

        viewPagerActivity.updateUiState()
    }
}
