/*
 * Suspend wrapper that refreshes the viewer with newMedia, passing false as refreshUI's second
 * argument.
 */
package safebox

import com.app.photo.models.Medium
import com.app.photo.safebox.ViewPagerEncryptionActivity

suspend fun refreshUi (activity: ViewPagerEncryptionActivity, newMedia: ArrayList<Medium>) {
    activity.refreshUI(newMedia, false)
}
