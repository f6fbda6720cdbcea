/*
 * Casts a ThumbnailItem to Medium; any other subtype throws ClassCastException.
 */
package app.photo.listeners

import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

object MediumCastFunction : (ThumbnailItem) -> Medium {

    override fun invoke(it: ThumbnailItem): Medium {
        return it as Medium
    }
}
