package app.slideshow.click

import android.content.Intent
import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.my_video.MyVideoActivity

/**
 * "More" beside My Studio on the Slides tab: opens the My Studio screen.
 */
class OpenMyStudioClickListener(private val fragment: SlideHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_more")
        fragment.startActivity(Intent(fragment.requireActivity(), MyVideoActivity::class.java))
    }
}
