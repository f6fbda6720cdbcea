/*
 * Handles a tap on a studio video by logging the click and opening the share screen with that
 * video's file path.
 */
package app.slideshow.home

import com.app.base.helpers.FirebaseUtils
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity

class ShareVideoAction(private val fragment: SlideHomeFragment) : (MyStudioDataModel) -> Unit {
    override fun invoke(project: MyStudioDataModel) {
        FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_video")
        // Only the path is passed, so the share screen receives no duration or timestamp.
        ShareVideoActivity.gotoActivity(fragment.mainActivity!!, project.filePath)
    }
}
