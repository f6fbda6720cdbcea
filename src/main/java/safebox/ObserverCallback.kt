/*
 * Observer whose behaviour is chosen by kind. A kind of 0 treats target as a function and passes
 * each new value to it. Any other value treats target as MediaListFragment and updates the
 * adapter's count from the view model's picked count.
 */
package safebox

import androidx.lifecycle.Observer
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.ui.pick_media.MediaListFragment

class ObserverCallback(private val target: Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val callback = target as ((Any?) -> Unit)
                callback(t)
            }
            else -> {
                val mediaListFragment = target as MediaListFragment
                val mediaDataModel = t as MediaDataModel
                mediaListFragment.mMediaListAdapter.updateCount(mediaListFragment.mPickMediaViewModel.getMediaPickedCount())
            }
        }
    }
}
