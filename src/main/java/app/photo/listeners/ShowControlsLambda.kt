/*
 * Gesture callback that ignores both float arguments and always makes the video controls visible.
 */
package app.photo.listeners

import com.app.photo.activities.VideoPlayerActivity

class ShowControlsLambda(private val videoPlayerActivity: VideoPlayerActivity) : (Float, Float) -> Unit {

    override fun invoke(p0: Float, p1: Float) {
        videoPlayerActivity.setControlsVisible(true)
    }
}
