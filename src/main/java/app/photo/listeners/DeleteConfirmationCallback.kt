/*
 * Handles the answer from a delete confirmation: on true it clears the temporary skip-confirmation
 * flag, then trashes the current medium; on false it does nothing.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.config

class DeleteConfirmationCallback(private val activity: ViewPagerActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.config.tempSkipDeleteConfirmation = false
            activity.trashCurrentMedium()
        }
    }
}
