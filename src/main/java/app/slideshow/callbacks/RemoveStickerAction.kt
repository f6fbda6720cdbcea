/*
 * Deletes one text sticker by removing its view from the sticker container and its model from the
 * text adapter, then clears sticker edit state, leaves text edit mode and hides the keyboard.
 */
package app.slideshow.callbacks

import com.app.base.extensions.hideKeyboard
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity

class RemoveStickerAction(
    private val activity: ImageSlideShowActivity,
    private val sticker: EditTextSticker,
    private val model: TextStickerAddedDataModel
) : () -> Unit {
    override fun invoke() {
        activity.baseEditBinding.stickerContainer.removeView(sticker)
        activity.textAdapter.deleteText(model)
        activity.clearStickerEditState()
        activity.setTextEditMode(false)
        activity.hideKeyboard()
    }
}
