/*
 * Turns off the media list adapter's active counter and redraws every row only when the observed
 * value is false; true and null are ignored.
 */
package pickmedia

import androidx.lifecycle.Observer
import com.app.photo.slideshow.ui.pick_media.MediaListFragment

class ActiveCounterObserver(private val fragment: MediaListFragment): Observer<Boolean?> {

    override fun onChanged(aBoolean: Boolean?) {
        if (aBoolean == false) {
            fragment.mediaListAdapter.setActiveCounter(false)
            fragment.mediaListAdapter.notifyDataSetChanged()
        }
    }
}
