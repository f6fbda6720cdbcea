/*
 * Reads the video's duration, or 0 without a context, then sets up the player and seeks to the
 * start on the main thread.
 */
package app.photo.tasks

import com.app.base.extensions.getDuration
import com.app.photo.fragments.VideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadVideoDuration(fragment: VideoFragment) {
    fragment.duration = fragment.context?.getDuration(fragment.mMedium.path) ?: 0
    withContext(Dispatchers.Main) {
        fragment.initPlayer()
        fragment.seekTo(0)
    }
}
