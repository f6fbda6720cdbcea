package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

/**
 * A tap on the editor's preview: pauses, or plays on from the play head (from the start once
 * the end is reached).
 */
class PlayPauseClickListener(private val activity: ImageSlideShowActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isPlaying) {
            activity.pausePlayback()
        } else {
            if (activity.videoTimeMs >= activity.mImageSlideDataContainer.maxDurationMs) activity.videoTimeMs = 0
            activity.doPlayVideo()
            activity.playVideo()
        }
    }
}
