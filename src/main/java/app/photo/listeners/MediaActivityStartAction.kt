/*
 * Callback that reloads the media list and then shows the delete button.
 */
package app.photo.listeners

import com.app.photo.activities.MediaActivity

class MediaActivityStartAction(private val activity: MediaActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadMedia()
        activity.showDeleteButton()
    }
}
