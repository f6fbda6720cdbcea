/*
 * Shows the photo screen's empty image and text if thumbnailItems is empty, or hides them if not.
 * It then rebuilds the adapter and stops the refresh spinner if it is running.
 */
package app.photo.tasks

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.ThumbnailItem

fun UpdatePhotoEmptyState(fragment: HomePhotoFragment, thumbnailItems: ArrayList<ThumbnailItem>) {
    val isEmpty = thumbnailItems.isEmpty()
    if (isEmpty) {
        fragment.binding.photoMainEmptyImage.beVisible()
        fragment.binding.photoMainEmptyTextPlaceholder.beVisible()
    } else {
        fragment.binding.photoMainEmptyImage.beGone()
        fragment.binding.photoMainEmptyTextPlaceholder.beGone()
    }
    // This runs whether or not the list is empty.
    fragment.setupAdapter()

    if (fragment.binding.imageRefreshLayout.isRefreshing) {
        fragment.binding.imageRefreshLayout.isRefreshing = false
    }
}
