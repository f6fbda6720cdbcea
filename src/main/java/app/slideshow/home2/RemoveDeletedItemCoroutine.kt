/*
 * Removes one path's adapter entry, then refreshes the empty-list icon.
 */
package app.slideshow.home2

import com.app.photo.slideshow.ui.my_video.MyVideoActivity

suspend fun MyVideoActivity.removeDeletedItemCoroutine(filePath: String) {
    mAllMyStudioAdapter.onDeleteItem(filePath)
    updateEmptyIcon()
}
