/*
 * Scans the studio folder and builds a list of path, last-modified time and duration for each
 * file, then hands the list to the fragment's adapter on the main thread. Files whose duration
 * can't be read are deleted, and a media-scan broadcast is sent for each one. The empty-state icon
 * and the more button are switched from the adapter's item count.
 */
package app.slideshow.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadStudioFiles(fragment: SlideHomeFragment) {
    val myStudioDirPath = Utils.myStuioFolderPath
    val myStudioDir = File(myStudioDirPath)
    val tempList = ArrayList<MyStudioDataModel>()
    if (myStudioDir.exists() && myStudioDir.isDirectory) {
        ArrayList(myStudioDir.listFiles()?.toList()!!).forEach {
            try {
                // Any exception from reading the duration sends the file to the delete path, not
                // only a damaged video.
                val duration = Utils.getVideoDuration(it.absolutePath)
                tempList.add(MyStudioDataModel(it.absolutePath, it.lastModified(), duration))
            } catch (e: Exception) {
                // Unreadable video: delete it and tell the media scanner
                it.delete()
                // The broadcast is posted to the main thread while the scan keeps running on the
                // caller's dispatcher.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.mainActivity!!.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(it.absolutePath))
                        )
                    )
                }
            }
        }
    }

    // This also runs when the folder is missing, so an empty list is set and the no-project icon
    // shows.
    withContext(Dispatchers.Main) {
        fragment.mMyStudioAdapter.setItemList(tempList)
        // With 0 items the icon shows and the more button hides; with 3 items it is the reverse.
        if (fragment.mMyStudioAdapter.itemCount < 1) {
            fragment.binding.icNoProject.beVisible()
            fragment.binding.buttonMore.beGone()
        } else {
            fragment.binding.icNoProject.beGone()
            fragment.binding.buttonMore.beVisible()
        }
    }
}
