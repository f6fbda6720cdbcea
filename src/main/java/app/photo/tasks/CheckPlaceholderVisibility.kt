/*
 * Holds a folder fragment and a directory list so that run can later pass that list to the
 * fragment's placeholder visibility check.
 */
package app.photo.tasks

import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.models.Directory

class CheckPlaceholderVisibility(
    private val fragment: HomeFolderFragment,
    private val directories: ArrayList<Directory>
) {

    fun run() {
        fragment.checkPlaceholderVisibility(directories)
    }
}
