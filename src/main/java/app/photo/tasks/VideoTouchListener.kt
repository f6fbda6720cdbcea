/*
 * Passes every touch event to the fragment's handleEvent and returns false, so the view also gets
 * the event.
 */
package app.photo.tasks

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import com.app.photo.fragments.VideoFragment

class VideoTouchListener(private val fragment: VideoFragment) : OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.handleEvent(event)
        return false
    }
}
