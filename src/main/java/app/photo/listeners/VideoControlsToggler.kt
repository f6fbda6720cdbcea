/*
 * Drag callback that ignores offset and progress and always calls toggleControls(false) on the
 * player.
 */
package app.photo.listeners

import com.app.photo.activities.VideoPlayerActivity

class VideoControlsToggler(
    val activity: VideoPlayerActivity
) : (Float, Float) -> Unit {
    override fun invoke(offset: Float, progress: Float) {
        activity.toggleControls(false)
    }
}
