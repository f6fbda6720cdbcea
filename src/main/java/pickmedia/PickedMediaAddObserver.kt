/*
 * When a media model is picked, appends its path to the picked-media strip, shows that strip,
 * scrolls to the new entry and refreshes the selected count.
 */
package pickmedia

import androidx.lifecycle.Observer
import com.app.base.extensions.beVisible
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.models.MediaPickedDataModel
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity

class PickedMediaAddObserver(private val activity: PickMediaActivity): Observer<MediaDataModel> {

    override fun onChanged(model: MediaDataModel) {
        activity.mediaPickedAdapter.addItem(MediaPickedDataModel(model.filePath))
        activity.pickMediaBinding.imagePickedArea.beVisible()
        // itemCount - 1 is the index of the item just appended, e.g. 3 picked items scroll to
        // index 2.
        activity.pickMediaBinding.mediaPickedListView.scrollToPosition(activity.mediaPickedAdapter.itemCount - 1)
        activity.updateNumberImageSelected()
    }

}
