/*
 * Adds a newly observed media item to the list adapter, raises the matching list entry's count by
 * one and redraws the list.
 */
package pickmedia

import androidx.lifecycle.Observer
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.ui.pick_media.MediaListFragment

class NewMediaObserver (private val fragment: MediaListFragment): Observer<MediaData> {

    override fun onChanged(mediaData: MediaData) {
        fragment.mediaListAdapter.addNewItem(mediaData)

        val newMediaPath = mediaData.filePath
        val mediaDataModels = fragment.mediaListAdapter.itemList as ArrayList<MediaDataModel>
        // Only the first entry whose path matches is incremented; with no match, no count changes
        // but the list still redraws.
        for (mediaDataModel in mediaDataModels) {
            if (mediaDataModel.filePath == newMediaPath) {
                mediaDataModel.count = mediaDataModel.count + 1
                break
            }
        }
        fragment.mediaListAdapter.notifyDataSetChanged()
    }
}
