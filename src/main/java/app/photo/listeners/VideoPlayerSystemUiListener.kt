/*
 * Tells the player whether the system UI visibility includes bit 4,
 * View.SYSTEM_UI_FLAG_FULLSCREEN, through fullscreenToggled.
 */
package app.photo.listeners

import android.view.View
import com.app.photo.activities.VideoPlayerActivity

internal class VideoPlayerSystemUiListener(
    private val activity: VideoPlayerActivity,
) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        activity.fullscreenToggled((visibility and 4) != 0)
    }
}
