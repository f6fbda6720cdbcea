/*
 * Ends the view pager's fake drag when the slideshow transition animation finishes or is
 * cancelled, then lets the activity handle wrapping once the pager is back on the first page.
 */
package com.app.photo.safebox

import android.animation.Animator

class AnimatePagerTransitionListener(
    private val activity: ViewPagerEncryptionActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (activity.binding.viewPager.isFakeDragging) {
            try {
                activity.binding.viewPager.endFakeDrag()
            } catch (e: Exception) {
                // If ending the drag throws, the slideshow is stopped instead of the exception
                // escaping.
                activity.stopSlideshow()
            }
            if (activity.binding.viewPager.currentItem == 0) {
                activity.handleSlideshowWrap(false)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.binding.viewPager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
