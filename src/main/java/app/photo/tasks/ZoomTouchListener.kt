/*
 * Passes touch events to the photo fragment only while the subsampling view is zoomed out.
 */
package app.photo.tasks

import android.view.MotionEvent
import android.view.View
import com.app.photo.databinding.PagerLayoutPhotoItemBinding
import com.app.photo.fragments.PhotoFragment

class ZoomTouchListener(
    val binding: PagerLayoutPhotoItemBinding,
    val fragment: PhotoFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (binding.subsamplingView.isZoomedOut)
            fragment.handleEvent(event)
        // Returning false leaves each event unconsumed, so the subsampling view still receives its
        // zoom and pan gestures.
        return false
    }
}
