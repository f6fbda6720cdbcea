/*
 * Closes the slideshow activity with RESULT_OK and a result intent whose "selectPage" extra is 3,
 * returned to the activity that launched it.
 */
package app.slideshow.callbacks

import android.app.Activity
import android.content.Intent
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class FinishWithResultCallback(private val activity: ImageSlideShowActivity) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("selectPage", 3)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
