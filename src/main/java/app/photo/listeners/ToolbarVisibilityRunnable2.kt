/*
 * Runnable that shows the viewer toolbar only when value is exactly 1f; any other value, such as
 * 0.99f, passes false to beVisibleIf.
 */
package app.photo.listeners

import com.app.base.extensions.beVisibleIf
import com.app.photo.activities.PhotoVideoActivity

class ToolbarVisibilityRunnable2(private val self: PhotoVideoActivity, private val value: Float) : Runnable {

    override fun run() {
        self.binding.fragmentViewerToolbar.beVisibleIf(value == 1f)
    }
}
