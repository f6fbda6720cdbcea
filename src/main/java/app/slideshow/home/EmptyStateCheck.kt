/*
 * Shows the no-project icon when the slides adapter reports zero items and hides it otherwise.
 * Each change is launched on the main dispatcher in the fragment's lifecycle scope, so callers may
 * run on any thread.
 */
package app.slideshow.home

import androidx.lifecycle.lifecycleScope

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.slideshow.ui.SlideHomeFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun emptyStateCheck(fragment: SlideHomeFragment) {
    if (fragment.mySlidesAdapter.totalItem <= 0) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.icSlideNoProject.beVisible()
        }
    } else {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.icSlideNoProject.beGone()
        }
    }
}
