/*
 * Checks free storage and, when there is enough, loads the image folders and opens the media
 * picker for the given media type. The fragment's countDownAvailable flag acts as a gate, so only
 * one picker opens until countDownAvailable() is called.
 */
package app.slideshow.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.toast
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.utils.MediaType
import com.app.photo.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckSpaceAndLoadFolders(private val fragment: SlideHomeFragment, private val mediaType: MediaType) : () -> Unit {
    override fun invoke() {
        val freeSpace = Utils.getAvailableSpaceInMB()
        // Below 200 (for example, 150) only a toast is shown, and no folders are read.
        if (freeSpace < 200L) {
            Toast.makeText(fragment.mainActivity, fragment.getString(com.app.base.R.string.free_space_too_low), Toast.LENGTH_SHORT).show()
        } else {
            // The folders are gathered on the calling thread before the coroutine starts, and the
            // coroutine only checks the result.
            var folders = fragment.mainActivity!!.getAllImageFolders(fragment.mainActivity!!)
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                if (folders.isEmpty()) {
                    fragment.mainActivity!!.toast(fragment.getString(com.app.base.R.string.no_images), Toast.LENGTH_LONG)
                    return@launch
                }
                // The flag is cleared before the picker opens, so repeated taps while it is false
                // open no second picker.
                if (fragment.countDownAvailable) {
                    fragment.countDownAvailable = false
                    fragment.mainActivity?.let {
                        PickMediaActivity.gotoActivity(it, mediaType)
                    }
                    fragment.countDownAvailable()
                }
            }
        }
    }
}
