/*
 * Gesture callback that ignores both coordinates and toggles the video player's fullscreen mode.
 */
package app.photo.listeners

import com.app.photo.activities.VideoPlayerActivity

class ToggleFullscreenAction(private val videoPlayerActivity: VideoPlayerActivity) : (Float, Float) -> Unit {

    override fun invoke(p0: Float, p1: Float) {
        videoPlayerActivity.toggleFullscreen()
    }
}
