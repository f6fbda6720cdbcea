/*
 * Ends the view pager's fake drag once the transition animation stops. On cancel it ends the drag
 * directly. On end it ends the drag only if one is still active, and reports a thrown exception to
 * the activity.
 */
package com.app.photo.activities

import android.animation.Animator

internal class PagerTransitionAnimatorListener(
    private val activity: ViewPagerActivity,
    private val targetPosition: Int,
    private val reverse: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        activity.binding.viewPager.endFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.binding.viewPager.isFakeDragging()) {
            try {
                activity.binding.viewPager.endFakeDrag()
            } catch (e: Exception) {
                activity.onFakeDragFailed()
            }

            // onPagerTransitionEnd runs only when the drag really landed on the target page.
            if (activity.binding.viewPager.currentItem == targetPosition) {
                activity.onPagerTransitionEnd(reverse)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
