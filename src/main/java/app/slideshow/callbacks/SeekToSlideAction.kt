/*
 * Seeks with the extra true flag and records the position, then on Main pushes the frame, calls
 * doSeekTo, and plays or pauses; it resets no renderer data and closes no dialog.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seekToSlideAction(activity: ImageSlideShowActivity, slideIndex: Int, shouldPlay: Boolean) {
    val frame = activity.mImageSlideDataContainer.seekTo(slideIndex, true)
    // Lookup-type handlers later reload at this stored position.
    activity.currentSeekPosition = slideIndex
    withContext(Dispatchers.Main) {
        activity.imageSlideRenderer.changeFrameData(frame)
        activity.doSeekTo(slideIndex, false)
        if (shouldPlay) activity.doPlayVideo() else activity.pausePlayback()
    }
}
