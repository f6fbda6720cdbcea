package com.app.photo.fragments

import androidx.fragment.app.Fragment

/**
 * A page of a media viewer (ViewPagerActivity, ViewPagerEncryptionActivity, PhotoVideoActivity).
 * The page gets its medium from the "medium" argument and reports taps, video ends and
 * prev/next requests to its [listener], the hosting activity.
 */
abstract class ViewPagerFragment : Fragment() {

    /** The hosting activity; set by the pager adapter through [setListener]. */
    @set:JvmName("assignListener")
    var listener: FragmentListener? = null

    fun setListener(listener: FragmentListener) {
        this.listener = listener
    }

    /** Called by the host when its bars are hidden or shown. */
    abstract fun fullscreenToggled(isFullscreen: Boolean)

    /** What a page asks of the activity that holds it. */
    interface FragmentListener {
        fun fragmentClicked()

        /** True when the host moved on after a video ended (it then needs no replay). */
        fun videoEnded(): Boolean

        fun goToPrevItem()

        fun goToNextItem()

        /** Plays the video at [path] in the full-screen player. */
        fun launchViewVideoIntent(path: String)

        fun isSlideShowActive(): Boolean
    }
}
