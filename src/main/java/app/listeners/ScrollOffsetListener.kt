/*
 * Reports RecyclerView scrolling to the activity using the computed vertical offset rather than
 * the callback's scrollY, paired with the offset stored on the previous event.
 */
package app.listeners

import android.view.View
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.activities.BaseSimpleActivity

class ScrollOffsetListener(
    private val scrollView: ScrollingView,
    private val activity: BaseSimpleActivity
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollOffset = (scrollView as RecyclerView).computeVerticalScrollOffset()
        activity.onScrollChanged(
            scrollOffset,
            activity.lastScrollOffset
        )
        // Stored after the call so the activity sees old and new values, for example 120 then 180.
        activity.lastScrollOffset = scrollOffset
    }
}
