/*
 * Turns each animated integer into a fake-drag step on the activity's view pager, dragging only by
 * the difference from the previous value.
 */
package com.app.photo.safebox

import android.animation.ValueAnimator

class AnimatePagerTransitionUpdateListener(
    private val activity: ViewPagerEncryptionActivity
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Last animated value seen: values 0, 40, 100 drag the pager by 40 and then by 60.
     */
    var oldDragPosition = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Fake drag the view pager as the value animates
        if (activity.binding.viewPager.isFakeDragging) {
            val dragPosition = animation.animatedValue as Int
            val dragOffset = (dragPosition - oldDragPosition).toFloat()
            oldDragPosition = dragPosition
            try {
                activity.binding.viewPager.fakeDragBy(dragOffset)
            } catch (e: Exception) {
                // A failed drag step stops the slideshow.
                activity.stopSlideshow()
            }
        }
    }
}
