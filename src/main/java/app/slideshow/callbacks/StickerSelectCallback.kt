/*
 * Forwards a selected EditTextSticker to the activity's text-editing layout, passing true as the
 * second argument to showAddTextLayout.
 */
package app.slideshow.callbacks

import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class StickerSelectCallback(private val activity: ImageSlideShowActivity) : (EditTextSticker) -> Unit {

    override fun invoke(editTextSticker: EditTextSticker) {
        activity.showAddTextLayout(editTextSticker, true)
    }
}
