/*
 * Reads the newest media id and the newest by-date media id from the activity, and stores both on
 * the folder fragment for later use.
 */
package app.photo.tasks

import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.fragments.HomeFolderFragment

class LoadLatestMediaIds(private val fragment: HomeFolderFragment) {

    fun run() {
        // Both photo and video permission are required; if either is missing, the fragment keeps
        // its earlier ids.
        if (GalleryPermissionUtils.hasPhotoPermission() && GalleryPermissionUtils.hasVideoPermission()) {
            fragment.latestMediaId = fragment.mainActivity!!.getLatestMediaId()
            fragment.latestMediaByDateId = fragment.mainActivity!!.getLatestMediaByDateId()
        }
    }
}
