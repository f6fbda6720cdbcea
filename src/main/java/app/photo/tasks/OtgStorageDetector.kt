/*
 * Finds an attached OTG storage device and saves its path in config, then adds that path as an
 * included folder. It acts only while OTG is not yet handled, photo permission is granted, a
 * device is connected and no OTG path is stored.
 */
package app.photo.tasks

import com.app.base.extensions.getStorageDirectories
import com.app.base.extensions.hasOTGConnected
import com.app.base.extensions.internalStoragePath
import com.app.base.extensions.sdCardPath
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.extensions.config
import com.app.photo.fragments.HomeFolderFragment

class OtgStorageDetector(private val fragment: HomeFolderFragment) {

    fun run() {

        val activity = fragment.mainActivity!!

        if (!activity.config.wasOTGHandled
            && GalleryPermissionUtils.hasPhotoPermission()
            && activity.hasOTGConnected()
            && activity.config.OTGPath.isEmpty()
        ) {

            val storageDirectories = activity.getStorageDirectories()

            // The first storage root that matches neither internal storage nor the SD card path
            // after trailing slashes are removed counts as OTG. For example, "/storage/ABCD/" is
            // compared as "/storage/ABCD".
            val otgPath = storageDirectories.firstOrNull {
                val trimmed = it.trimEnd('/')
                trimmed != activity.internalStoragePath &&
                        trimmed != activity.sdCardPath
            } ?: return

            activity.config.wasOTGHandled = true
            val newPath = otgPath.trimEnd('/')
            activity.config.OTGPath = newPath
            activity.config.addIncludedFolder(newPath)
        }
    }
}
