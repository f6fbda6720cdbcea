/*
 * Stops the directory refresh spinner, then lets the fragment decide placeholder visibility from
 * the given directories.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.models.Directory

suspend fun placeholderUpdater(fragment: HomeFolderFragment, directories: ArrayList<Directory>) {
    (fragment.binding.directoriesRefreshLayout).isRefreshing = false
    fragment.checkPlaceholderVisibility(directories)
}
