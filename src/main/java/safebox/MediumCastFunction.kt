/*
 * Casts each ThumbnailItem to Medium, throwing ClassCastException for any other subtype.
 */
package safebox

import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

object MediumCastFunction : ((ThumbnailItem) -> Medium) {
    override fun invoke(it: ThumbnailItem): Medium {
        return (it as Medium)
    }
}
