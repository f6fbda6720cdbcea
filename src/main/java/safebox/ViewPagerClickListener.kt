/*
 * Click handler whose mode picks the action: 0 shows the details, and any other value opens
 * PhotoEditActivity for the activity's current path.
 */
package safebox

import android.content.Intent
import android.view.View
import com.app.photo.photoedit.PhotoEditActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ViewPagerClickListener(
    val activity: ViewPagerEncryptionActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                activity.showDetails()
            }
            else -> {
                val i = ViewPagerEncryptionActivity.DEFAULT_POSITION
                val editIntent = Intent(activity, PhotoEditActivity::class.java).apply {
                    // getCurrentPath() is read at click time, so the editor gets the item shown at
                    // that moment, passed under the "path" extra.
                    putExtra("path", activity.getCurrentPath())
                }
                activity.startActivity(editIntent)
            }
        }
    }
}
