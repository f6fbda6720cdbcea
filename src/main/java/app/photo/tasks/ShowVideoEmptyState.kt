/*
 * Puts the video screen in its empty state: it stops the refresh spinner, hides the fast scroller
 * and shows the empty image and text.
 */
package app.photo.tasks

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.fragments.HomeVideoFragment

fun ShowVideoEmptyState(fragment: HomeVideoFragment) {
    fragment.binding.videoRefreshLayout.isRefreshing = false
    fragment.binding.videoFastscroller.beGone()
    fragment.binding.videoMainEmptyImage.beVisible()
    fragment.binding.videoMainEmptyTextPlaceholder.beVisible()
}
