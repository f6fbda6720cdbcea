/*
 * Starts the initial photo load in an IO coroutine in the fragment's lifecycle scope, with
 * isLoadingPhotos acting as a guard flag.
 */
package app.photo.tasks

import androidx.lifecycle.lifecycleScope
import com.app.photo.fragments.HomePhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchInitialPhotoLoad(
    val fragment: HomePhotoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Skip when a load is already running
            if (!fragment.isLoadingPhotos) {
                fragment.isLoadingPhotos = true
                fragment.startAsynchronousTask()
                // Both flags are written only after startAsynchronousTask returns in this
                // coroutine, so mLoadedInitialPhotos becomes true only once that call has
                // finished.
                fragment.isLoadingPhotos = false
                fragment.mLoadedInitialPhotos = true
            }
        }
    }

}
