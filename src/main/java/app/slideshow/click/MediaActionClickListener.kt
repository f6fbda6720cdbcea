/*
 * Handles two kinds of click picked by the action code: picking a media item, or deleting a slide
 * from a bottom-sheet menu. Action 0 expects (MediaListAdapter, MediaDataModel, MediaListBinding);
 * any other code expects (BottomSheetDialog, SlideHomeFragment, SlidesData), and other types throw
 * ClassCastException. The pick path reads and updates the adapter's last click time and reads the
 * pick counts in its view model.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.adapter.MediaListAdapter
import com.app.photo.slideshow.adapter.MediaListBinding
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

// The types of the other arguments depend on action
class MediaActionClickListener(
    private val dialog: Any?,
    private val action: Int,
    private val pickerUi: Any?,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                val adapter = dialog as MediaListAdapter
                val item = pickerUi as MediaDataModel
                val binding = payload as MediaListBinding
                val clickTime = System.currentTimeMillis()
                // Ignore clicks that come within 300 ms of the last accepted one
                if (clickTime - adapter.lastClickTime < 300L) return

                // The time is stored only for accepted clicks, including those refused by the
                // limit below.
                adapter.lastClickTime = clickTime
                // The sum covers every entry in the count map, e.g. counts 20 and 10 give 30,
                // which reaches the limit.
                val currentPickedMedia = adapter.mPickMediaViewModel.mediaPickedCount.values.sum()
                if (currentPickedMedia >= 30) {
                    // At 30 or more picks, the callback gets null and the item's count stays
                    // unchanged.
                    adapter.onMediaPicked.invoke(null)
                } else {
                    // The same item can be picked more than once; its count goes from 2 to 3, for
                    // example, and the thumbnail shows the new number.
                    item.count += 1
                    binding.mediaThumb?.count = item.count
                    adapter.onMediaPicked.invoke(item)
                }
            }
            else->{
                val bottomSheetDialog = dialog as BottomSheetDialog
                val onDeleteItemClick = pickerUi as SlideHomeFragment
                val data = payload as SlidesData
                // The sheet is closed before the fragment deletes the slide.
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                onDeleteItemClick.onDeleteItem(data)
            }
        }

    }
}
