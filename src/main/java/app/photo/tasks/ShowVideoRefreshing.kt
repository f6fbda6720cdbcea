/*
 * Turns on the video refresh layout's refreshing flag, and writes it only when it is not already
 * set.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeVideoFragment

class ShowVideoRefreshing(private val fragment: HomeVideoFragment) {

    fun run() {
        if (!fragment.binding.videoRefreshLayout.isRefreshing) {
            fragment.binding.videoRefreshLayout.isRefreshing = true
        }
    }
}
