/*
 * Holds one MusicReturnData and passes it to the activity's applyMusicData when invoked from a
 * coroutine, as TrimAudioTask does.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class MusicReturnHandler(
    private val activity: ImageSlideShowActivity,
    private val musicData: MusicReturnData
) {
    suspend operator fun invoke() {
        activity.applyMusicData(musicData)
    }
}
