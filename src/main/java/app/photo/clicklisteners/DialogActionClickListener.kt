/*
 * Handles a click in one of three ways chosen by kind. Kind 0 forwards an album directory's
 * collectpath to the adapter's item callback. Kind 1 closes the bottom sheet, writes the slideshow
 * dialog's fields into config and then confirms. Any other kind passes the tapped color to the
 * color picker's listener. The owner and item are cast separately in each branch, so each kind
 * must be built with the matching types or the cast throws ClassCastException.
 */
package app.photo.clicklisteners

import android.view.View

import com.app.base.R
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.dialogs.SlideshowDialog
import com.app.photo.extensions.config
import com.app.photo.photoedit.ColorPickerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shared click listener; kind selects which owner/item pair is handled
class DialogActionClickListener(
    val owner: Any,
    val item: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (owner as AlbumItemAdapter).itemClick(
                    (item as AlbumDirectory).collectpath
                )
            }
            1 -> {
                val bsd = owner as BottomSheetDialog
                val dialog = item as SlideshowDialog
                bsd.hide(); bsd.dismiss()
                val binding = dialog.binding
                // An interval of only zeros (or empty) falls back to 5
                val intervalValue = binding.intervalValue.text.toString().run { if (trim('0').isEmpty()) "5" else this }
                dialog.context.apply {
                    config.apply {
                        // The animation text is compared with localized string resources: the
                        // slide text maps to 1, the fade text to 2, and anything else to 0.
                        slideshowAnimation = when (binding.animationValue.text.toString()) {
                            getString(R.string.slide) -> 1
                            getString(R.string.fade) -> 2
                            else -> 0
                        }

                        slideshowInterval = intervalValue.toInt()
                        slideshowIncludeVideos = binding.includeVideos.isChecked
                        slideshowIncludeGIFs = binding.includeGifs.isChecked
                        slideshowRandomOrder = binding.randomOrder.isChecked
                        slideshowMoveBackwards = binding.moveBackwards.isChecked
                        loopSlideshow = binding.loopSlideshow.isChecked
                    }
                }
                // The dialog is confirmed only after every slideshow setting has been assigned to
                // config.
                dialog.onConfirm()
                FirebaseUtils.fireBaseButtonClickLog("photoSlideShow_ok")
            }
            else -> {
                val colorPickerAdapter = owner as ColorPickerAdapter
                val holder = item as ColorPickerAdapter.ViewHolder
                // Without a listener the click does nothing. The color is looked up by the
                // holder's adapter position at click time.
                if (colorPickerAdapter.listener != null) {
                    colorPickerAdapter.listener!!.onColorPickerClickListener(
                        colorPickerAdapter.colors[holder.adapterPosition]
                    )
                }

            }

        }
    }
}
