/*
 * Turns each animated integer into an incremental fake drag on the view pager, negated when
 * reverse is set, and reports failures to the activity.
 */
package com.app.photo.activities

import android.animation.ValueAnimator

internal class PagerTransitionUpdateListener(
    private val activity: ViewPagerActivity,
    private val reverse: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    var oldDragPosition: Int = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (activity.binding.viewPager.isFakeDragging()) {
            val newDragPosition = (animation.animatedValue as Int)
            // Only the change since the last frame is applied: values 0, 40, 100 drag by 40 then
            // 60, or by -40 and -60 when reverse.
            val dragBy = newDragPosition - this.oldDragPosition
            this.oldDragPosition = newDragPosition

            try {
                activity.binding.viewPager.fakeDragBy(dragBy.toFloat() * (if (reverse) -1.0F else 1.0F))
            } catch (e: Exception) {
                activity.onFakeDragFailed()
            }
        }
    }
}
