/*
 * Makes the folder list's fast scroller visible.
 */
package app.photo.tasks

import com.app.base.extensions.beVisible
import com.app.photo.fragments.HomeFolderFragment

fun ShowDirectoriesFastScroller(fragment: HomeFolderFragment) {
    fragment.binding.directoriesFastscroller.beVisible()
}
