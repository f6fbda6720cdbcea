/*
 * Scales the integer volume by 100 for the audio manager, so 50 becomes 0.5f.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class VolumeChangeHandler(private val activity: ImageSlideShowActivity) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        // The float divisor matters: integer division would turn 50 into 0.
        activity.mAudioManager.setVolume(volume / 100.0f)
    }
}
