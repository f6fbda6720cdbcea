/*
 * Runs the fragment's home setup steps in order, then Utils.clearTemp. Any exception silently
 * skips the remaining steps.
 */
package app.slideshow.home

import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.utils.Utils

fun initSlideHomeData(fragment: SlideHomeFragment) {
    try {
        fragment.initThemeData()
        fragment.initDefaultAudio()
        fragment.getAllMyStudioItem()
        Utils.clearTemp()
    } catch (ignored: Exception) {
    }
}
