/*
 * Rebuilds the fragment's media list from newly loaded media data. File checks run on the IO
 * dispatcher, then the fragment's list, adapter and view model are updated on the main thread. A
 * null list does nothing.
 */
package pickmedia

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.ui.pick_media.MediaListFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaListLoadObserver(private val fragment: MediaListFragment): Observer<ArrayList<MediaData>?> {

    override fun onChanged(mediaDataList: ArrayList<MediaData>?) {
        if (mediaDataList != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val mediaDataModels: ArrayList<MediaDataModel> = ArrayList()
                for (mediaData in mediaDataList) {
                    val file = File(mediaData.filePath)
                    // Entries whose file no longer exists on disk are dropped, so the shown list
                    // can be shorter than the loaded one.
                    if (file.exists())
                        mediaDataModels.add(MediaDataModel(mediaData))
                }

                withContext(Dispatchers.Main) {
                    // Skips every UI update if the activity was destroyed while the files were
                    // being checked.
                    if (fragment.mActivity.isDestroyed) return@withContext
                    fragment.mediaModelList.clear()
                    fragment.mediaModelList.addAll(mediaDataModels)
                    fragment.mediaModelList.sort()


                    fragment.mediaListAdapter.setItemList(fragment.mediaModelList)
                    // The selected paths go to the adapter and view model counts before they are
                    // cleared, so this order must stay.
                    fragment.mediaListAdapter.updateCount(fragment.selectedPaths)
                    fragment.pickMediaViewModel.updateCount(fragment.selectedPaths)
                    fragment.selectedPaths.clear()

                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.binding.pickRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }
}
