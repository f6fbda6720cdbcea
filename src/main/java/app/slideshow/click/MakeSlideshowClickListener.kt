package app.slideshow.click

import android.view.View
import app.slideshow.home.CheckSpaceAndLoadFolders
import com.app.base.helpers.FirebaseUtils
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.utils.MediaType

/**
 * "Make slideshow" on the Slides tab: opens the photo picker when there is room.
 */
class MakeSlideshowClickListener(private val fragment: SlideHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_make")
        CheckSpaceAndLoadFolders(fragment, MediaType.PHOTO).invoke()
    }
}
