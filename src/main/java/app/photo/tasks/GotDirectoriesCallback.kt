/*
 * Receives fetched directories, passes them through addTempFolderIfNeeded on the activity and
 * gives the returned list to the fragment's gotDirectories.
 */
package app.photo.tasks

import com.app.photo.extensions.addTempFolderIfNeeded
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Directory

class GotDirectoriesCallback(
    val fragment: HomePhotoFragment
) : (ArrayList<Directory>) -> Unit {
    override fun invoke(fetchedDirectories: ArrayList<Directory>) {
        val directories = fragment.mainActivity!!.addTempFolderIfNeeded(fetchedDirectories)
        fragment.gotDirectories(directories)
    }

}
