package app.copymove

import android.app.Activity
import android.content.Intent
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands the picked photos on, in the strip's order: back to the editor when the picker was
 * opened to add photos ("action" 1003), else to a new slideshow with its own draft id.
 */
suspend fun pickMediaCoroutine(activity: PickMediaActivity) {
    val paths = activity.mediaPickedAdapter.getPaths()
    withContext(Dispatchers.Main) {
        activity.dismissProgressDialog()
        if (activity.intent.getIntExtra("action", 0) == 1003) {
            activity.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(ImageSlideShowActivity.IMAGE_PICKED_LIST_KEY, paths))
        } else {
            val intent = Intent(activity, ImageSlideShowActivity::class.java)
            intent.putStringArrayListExtra(ImageSlideShowActivity.IMAGE_PICKED_LIST_KEY, paths)
            intent.putExtra("list-photo-slideId", System.currentTimeMillis())
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
