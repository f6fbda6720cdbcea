/*
 * Reports each touch on the editor's view to the editor's listener, if one is set, then lets the
 * gesture detector decide whether the event is consumed.
 */
package touchlisteners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import ja.burhanrashid52.photoeditor.PhotoEditorImpl

class GestureTouchListener(val editor: PhotoEditorImpl, val detector: GestureDetector) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        editor.mOnPhotoEditorListener?.onTouchSourceImage(event)
        return detector.onTouchEvent(event)
    }
}
