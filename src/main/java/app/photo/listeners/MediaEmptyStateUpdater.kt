/*
 * Updates the media screen after a load. It stops the refresh spinner and shows the empty text and
 * no-data views only when the list is empty and no filter is active. The fast scroller is shown
 * only while the empty text is gone. It finishes with refreshLayoutState.
 */
package app.photo.listeners

import com.app.base.R
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.isGone
import com.app.base.extensions.isVisible
import com.app.photo.activities.MediaActivity
import com.app.photo.models.ThumbnailItem

suspend fun MediaActivity.updateMediaEmptyState(
    media: ArrayList<ThumbnailItem>,
    isFilterActive: Boolean
) {
    binding.mediaRefreshLayout.isRefreshing = false
    binding.mediaEmptyTextPlaceholder.beVisibleIf(
        media.isEmpty() &&
                !isFilterActive
    )
    binding.mediaNoData.beVisibleIf(
        media.isEmpty() &&
                !isFilterActive
    )
    if (binding.mediaEmptyTextPlaceholder.isVisible()) {
        binding.mediaEmptyTextPlaceholder.text = getString(R.string.no_media_with_filters)
    }
    binding.mediaFastscroller.beVisibleIf(binding.mediaEmptyTextPlaceholder.isGone())
    refreshLayoutState()
}
