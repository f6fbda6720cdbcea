/*
 * Passes system UI visibility changes on to the activity's current fragment as a fullscreen flag.
 */
package app.photo.listeners

import android.view.View
import com.app.photo.activities.PhotoVideoActivity

class FullscreenToggleListener(private val activity: PhotoVideoActivity) :
    View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int): Unit {
        // Infix `and` binds tighter than `!=`, so only the fullscreen bit is tested.
        val fullscreen = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0
        activity.fragment?.fullscreenToggled(fullscreen)
    }
}
