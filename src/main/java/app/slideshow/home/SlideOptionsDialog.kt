/*
 * Shows a bottom sheet of actions for one slideshow: its name, an edit entry, a delete entry and a
 * close entry. The edit entry opens the slideshow editor with the SlidesData and its id. Deleting
 * and closing are handled by MediaActionClickListener and BottomSheetClickListener, and each
 * receives the dialog.
 */
package app.slideshow.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import safebox.BottomSheetClickListener
import app.slideshow.click.MediaActionClickListener
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class SlideOptionsDialog(private val fragment: SlideHomeFragment) : (View, SlidesData) -> Unit {
    override fun invoke(root: View, slidesData: SlidesData) {
        val dialog = BottomSheetDialog(fragment.mainActivity!!)
        val view = LayoutInflater.from(fragment.mainActivity!!).inflate(R.layout.bottom_layout_slideshow_dialog, null)
        dialog.setContentView(view)
        // The sheet is shown before its views are filled. The name and listeners are set in the
        // same main-thread call, before any tap can be handled.
        dialog.show()
        FirebaseUtils.fireBaseActivityLog("slideOperation_dg")
        view.findViewById<TextView>(R.id.slideshowDialogName).text = slidesData.slidesName
        view.findViewById<TextView>(R.id.slideshowDialogEditSlideshow).setOnClickListener {
            // The sheet is closed before the editor activity starts.
            dialog.hide()
            dialog.dismiss()
            FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_editSlide")
            val intent = Intent(fragment.mainActivity!!, ImageSlideShowActivity::class.java)
            intent.putExtra("Image Slide list", slidesData)
            intent.putExtra("list-photo-slideId", slidesData.id)
            fragment.startActivity(intent)
        }
        // Both listeners get the value 1, and its meaning is decided inside those classes.
        view.findViewById<TextView>(R.id.SlideshowDialogDeleteSlide).setOnClickListener(MediaActionClickListener(dialog, 1, fragment, slidesData))
        view.findViewById<TextView>(R.id.slideshowDialogClosure).setOnClickListener(BottomSheetClickListener(dialog, 1))
    }
}
