/*
 * Forwards touches to the photo fragment only while its zoom scale is exactly 1, and returns false
 * so the view still handles every event.
 */
package app.photo.tasks

import android.view.MotionEvent
import android.view.View
import com.app.photo.fragments.PhotoFragment

class PhotoTouchListener(val fragment: PhotoFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (fragment.zoomScale == 1f) fragment.handleEvent(
            event
        )
        return false
    }
}
