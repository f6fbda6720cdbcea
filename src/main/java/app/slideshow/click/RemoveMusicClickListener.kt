package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

/**
 * The delete icon of the music tool: the slideshow goes back to no music.
 */
class RemoveMusicClickListener(private val activity: ImageSlideShowActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mAudioManager.removeAudio()
        activity.mCurrentMusicData = null
        activity.updateMusicTools()
    }
}
