/*
 * Applies each ValueAnimator frame to one of two targets chosen by updateType: 0 recolours the
 * activity's toolbar, and any other value fades and scales a floating button.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import com.app.base.activities.BaseSimpleActivity
import com.app.photo.safebox.FloatActionButton

class AnimatorUpdateHandler(
    private val target: KeyEvent.Callback,
    private val updateType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (updateType) {
            0 -> {
                // Handle updates for the top bar color animation
                val activity = target as BaseSimpleActivity
                // The animator must produce Int values here and Float values in the other branch,
                // otherwise the cast fails on the first frame.
                val newColor = animation.animatedValue as Int
                (activity.toolbar as Toolbar?)?.apply {
                    activity.updateTopBarColors(this, newColor)
                }
            }

            else -> {
                // Handle updates for floating button animation
                val alpha = animation.animatedValue as Float
                val fb = target as FloatActionButton
                // One value drives opacity and both scales, so 0.5 gives a half-transparent button
                // at half size.
                fb.alpha = alpha
                fb.scaleX = alpha
                fb.scaleY = alpha
            }
        }
    }
}
