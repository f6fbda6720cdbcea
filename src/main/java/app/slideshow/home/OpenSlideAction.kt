/*
 * Click handler that logs the tap, then opens the slideshow activity for the chosen slide, passing
 * the whole SlidesData and its id as intent extras.
 */
package app.slideshow.home

import android.content.Intent

import com.app.base.helpers.FirebaseUtils
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class OpenSlideAction(private val fragment: SlideHomeFragment) : Function1<SlidesData, Unit> {

    override fun invoke(data: SlidesData) {
        FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_slide")
                // This throws if the fragment's mainActivity is null.
                var i = Intent(fragment.mainActivity!!, ImageSlideShowActivity::class.java)
                i.putExtra("Image Slide list",data)
                i.putExtra("list-photo-slideId",data.id)
                fragment.startActivity(i)
    }
}
