/*
 * Hides the refresh spinner on the fragment's directory list.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeFolderFragment

suspend fun refreshStopper(fragment: HomeFolderFragment) {
    fragment.binding.directoriesRefreshLayout.isRefreshing = false
}
