/*
 * Shows the empty-state image and text when the video list is empty and hides them otherwise. Then
 * it sets up the adapter and ends any active refresh.
 */
package app.photo.tasks

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.fragments.HomeVideoFragment
import com.app.photo.models.ThumbnailItem

suspend fun updateVideoEmptyState(photoList: ArrayList<ThumbnailItem>, fragment: HomeVideoFragment) {
    val filesList = photoList

    if (filesList.isEmpty()) {
        fragment.binding.videoMainEmptyImage.beVisible()
        fragment.binding.videoMainEmptyTextPlaceholder.beVisible()
    } else {
        fragment.binding.videoMainEmptyImage.beGone()
        fragment.binding.videoMainEmptyTextPlaceholder.beGone()
    }
    // This runs for both empty and non-empty lists.
    fragment.setupAdapter()
    if (fragment.binding.videoRefreshLayout.isRefreshing)
        fragment.binding.videoRefreshLayout.isRefreshing = false
}
