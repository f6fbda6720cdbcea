/*
 * Undoes one pick in the media list. When a picked item is removed, the first list entry with the
 * same path loses one from its count, and the list is redrawn.
 */
package pickmedia

import androidx.lifecycle.Observer
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.models.MediaPickedDataModel
import com.app.photo.slideshow.ui.pick_media.MediaListFragment

class PickedMediaRemoveObserver(private val fragment: MediaListFragment): Observer<MediaPickedDataModel> {

    override fun onChanged(pickedMediaDataModel: MediaPickedDataModel) {
        val mediaDataModels = fragment.mediaListAdapter.itemList as ArrayList<MediaDataModel>
        for (mediaDataModel in mediaDataModels) {
            if (mediaDataModel.filePath == pickedMediaDataModel.path) {
                mediaDataModel.count = mediaDataModel.count - 1
                break
            }
        }
        // Redraws even when no entry matched the removed path.
        fragment.mediaListAdapter.notifyDataSetChanged()
    }

}
