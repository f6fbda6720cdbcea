/*
 * Handles clicks on one transition category tab: it maps the tab's fixed index to the first
 * adapter position of that category, then smoothly scrolls the transition list there.
 */
package app.slideshow.callbacks

import android.view.View
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils

class TransitionCategoryClickListener(
    private val activity: ImageSlideShowActivity,
    private val categoryIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Indices 0 to 3 select BASIC, DIMENSIONS, MASK and CAMERA; any other index scrolls to
        // position 0, the start of the list.
        val position = when (categoryIndex) {
            0 -> activity.mTransitionAdapter.getCategoryFirst(Utils.TransitionCategory.BASIC)
            1 -> activity.mTransitionAdapter.getCategoryFirst(Utils.TransitionCategory.DIMENSIONS)
            2 -> activity.mTransitionAdapter.getCategoryFirst(Utils.TransitionCategory.MASK)
            3 -> activity.mTransitionAdapter.getCategoryFirst(Utils.TransitionCategory.CAMERA)
            else -> 0
        }
        activity.transitionBinding.rvTransition.smoothScrollToPosition(position)
    }
}
