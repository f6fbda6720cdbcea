/*
 * Turns off the refreshing state of the fragment's directories swipe-refresh layout.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeFolderFragment

 suspend fun stopDirectoriesRefresh2(fragment: HomeFolderFragment) {
     fragment.binding.directoriesRefreshLayout.isRefreshing = false
 }
