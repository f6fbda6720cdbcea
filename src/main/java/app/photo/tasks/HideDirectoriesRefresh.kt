/*
 * Clears the refreshing flag on the folder fragment's directory refresh layout when run is called.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeFolderFragment

class HideDirectoriesRefresh(private val fragment: HomeFolderFragment) {

    fun run() {
        fragment.binding.directoriesRefreshLayout.isRefreshing = false
    }
}
