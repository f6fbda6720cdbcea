/*
 * Swaps between the no-item icon and the list view based on the adapter's item count, making the
 * view changes on the Main dispatcher.
 */
package app.slideshow.home2

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyVideoActivity.updateEmptyStateCoroutine() {
    // A count of zero, or a negative one, counts as empty.
    if (mAllMyStudioAdapter.totalItem <= 0) {
        withContext(Dispatchers.Main) {
            myVideoBinding.iconNoItem.beVisible()
            myVideoBinding.allMyStudioListView.beGone()
        }
    } else {
        withContext(Dispatchers.Main) {
            myVideoBinding.iconNoItem.beGone()
            myVideoBinding.allMyStudioListView.beVisible()
        }
    }
}
