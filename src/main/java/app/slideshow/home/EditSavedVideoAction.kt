/*
 * Handles a tap on a saved video by logging the click and opening the slideshow editor with that
 * VideoSave and its id as extras.
 */
package app.slideshow.home

import android.content.Intent
import com.app.base.helpers.FirebaseUtils
import com.app.photo.slideshow.models.VideoSave
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class EditSavedVideoAction(private val fragment: SlideHomeFragment) : (VideoSave) -> Unit {
    override fun invoke(videoSave: VideoSave) {
        FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_editSlide")
        // This requires mainActivity to be set, because the !! throws when it is null.
        val intent = Intent(fragment.mainActivity!!, ImageSlideShowActivity::class.java)
        intent.putExtra("SaveVideo", videoSave)
        intent.putExtra("list-photo-slideId", videoSave.id)
        fragment.startActivity(intent)
    }
}
