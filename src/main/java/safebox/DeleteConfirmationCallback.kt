/*
 * Handles the delete confirmation answer: on true it clears tempSkipDeleteConfirmation and then
 * trashes the current medium, and on false it does nothing.
 */
package safebox

import com.app.photo.extensions.config
import com.app.photo.safebox.ViewPagerEncryptionActivity

class DeleteConfirmationCallback (private val activity: ViewPagerEncryptionActivity) : ((Boolean) -> Unit) {
    override fun invoke(objects: Boolean) {
        if (objects) {
            activity.config.tempSkipDeleteConfirmation = false
			activity.trashCurrentMedium()
        }
    }
}
