/*
 * Drives a fab's fade-and-scale animation by copying each frame's animated float into alpha and
 * both scales, so 0.5f gives half opacity at half size.
 */
package safebox

import android.animation.ValueAnimator
import android.view.View
import com.app.photo.safebox.FloatActionButton

class FabAnimatorUpdateListener(private val button: FloatActionButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        button.alpha = animatedValue
        button.scaleX = animatedValue
        button.scaleY = animatedValue
        // Only an exact 0f hides the button, so the animation must end at 0f for the button to
        // become INVISIBLE. Nothing here makes it visible again.
        if (animatedValue == 0f) {
            button.visibility = View.INVISIBLE
        }
    }
}
