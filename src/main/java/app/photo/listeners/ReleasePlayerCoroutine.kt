/*
 * Releases the activity's player, if any, then nulls the field.
 */
package app.photo.listeners

import com.app.photo.activities.VideoPlayerActivity

suspend fun ReleasePlayerCoroutine(videoPlayerActivity: VideoPlayerActivity) {
    videoPlayerActivity.apply {
        player?.release()
        player = null
    }
}
