package com.app.photo.fragments

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.app.photo.extensions.config
import kotlin.math.abs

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

    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchDownTime = 0L

    /**
     * Touches on the unzoomed page: a quick, mostly vertical swipe down closes the viewer
     * (config.allowDownGesture).
     */
    fun handleEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY
                val threshold = resources.displayMetrics.density * 100
                if (requireContext().config.allowDownGesture && dy > threshold && abs(dy) > abs(dx) &&
                    System.currentTimeMillis() - touchDownTime < 300
                ) {
                    activity?.supportFinishAfterTransition()
                }
            }
        }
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
