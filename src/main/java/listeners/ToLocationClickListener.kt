package listeners

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.app.base.extensions.toast
import com.app.photo.R
import com.app.photo.activities.ViewPagerActivity

/**
 * "To location" in the viewer's "More" sheet: opens a map app at the place where the current
 * photo was taken (its EXIF position). The viewer is found through the clicked view's context.
 */
class ToLocationClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        val activity = context as? ViewPagerActivity ?: return
        val latLong = try {
            ExifInterface(activity.currentPath()).latLong
        } catch (e: Exception) {
            null
        }
        if (latLong == null) {
            activity.toast(R.string.unknown_location)
            return
        }
        val uri = Uri.parse("geo:${latLong[0]},${latLong[1]}?q=${latLong[0]},${latLong[1]}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            activity.toast(R.string.no_app_found)
        }
    }
}
