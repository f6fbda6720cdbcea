/*
 * Touch listener for a video pager item. It passes events to the fragment only while the surface
 * is unzoomed, and always passes them to the gesture detector.
 */
package app.photo.tasks

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.app.photo.databinding.PagerLayoutVideoItemBinding
import com.app.photo.fragments.VideoFragment

class VideoTouchListener2(
    val binding: PagerLayoutVideoItemBinding,
    val fragment: VideoFragment,
    val gestureDetector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Any zoom other than exactly 1f skips handleEvent.
        if (binding.videoSurfaceFrame.controller.state.zoom == 1f) {
            fragment.handleEvent(event!!)
        }
        gestureDetector.onTouchEvent(event!!)
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

}
