/*
 * Chooses between two ViewPagerActivity actions by the action code fixed at construction.
 */
package app.photo.listeners

import android.content.Intent
import android.view.View
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.photoedit.PhotoEditActivity

class ViewPagerClickListener(@JvmField val activity: ViewPagerActivity, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 toggles fullscreen. Any other value opens PhotoEditActivity with
        // the current path as "path".
        when (action) {
            0 -> {
                activity.apply { toggleFullscreen() }
            }
            else -> {
                activity.apply {
                    startActivity(Intent(this, PhotoEditActivity::class.java).apply {
                        // The path is read at click time, so the editor receives the item that is
                        // current when tapped, not the one current when the listener was built.
                        putExtra("path", currentPath())
                    })
                }
            }
        }
    }
}
