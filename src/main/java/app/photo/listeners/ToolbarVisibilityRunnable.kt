/*
 * Shows a bar only when progress is exactly 1 and hides it for any other value. Id 0 applies this
 * to the video player's app bar; any other id applies it to the encryption viewer's bottom
 * actions.
 */
package app.photo.listeners

import com.app.base.extensions.beVisibleIf
import com.app.photo.activities.SimpleActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity

class ToolbarVisibilityRunnable(
    private val activity: SimpleActivity,
    private val progress: Float,
    val id: Int
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                // activity must match id, since a different activity type makes this cast throw a
                // ClassCastException.
                val videoActivity = activity as VideoPlayerActivity
                val binding = videoActivity.binding
                binding.videoAppbar.beVisibleIf(progress == 1f)
            }
            else -> {
                val encryptionActivity = activity as ViewPagerEncryptionActivity
                val binding = encryptionActivity.binding
                binding.bottomActions.root.beVisibleIf(progress == 1f)
            }
        }
    }
}
