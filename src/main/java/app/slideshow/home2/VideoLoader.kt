/*
 * Refreshes the activity's video list in one of two ways. If the adapter already holds items,
 * entries whose files have disappeared are removed. Otherwise every entry in the studio folder is
 * scanned, sorted and handed to the adapter while the refresh indicator spins. The empty-state
 * icon is then shown or hidden. UI changes are switched onto the main dispatcher, while file
 * checks run in the caller's context.
 */
package app.slideshow.home2

import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import com.app.photo.slideshow.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoLoader(
    context: MyVideoActivity
) {
    if (context.mAllMyStudioAdapter.itemCount > 0) {
        // Drop entries whose video file no longer exists
        val deleteList = ArrayList<String>()
        context.mAllMyStudioAdapter.itemList.map {
            // Paths of five characters or fewer are never checked, so such entries always stay in
            // the list.
            if (it.filePath.length > 5) {
                val file = File(it.filePath)
                if (!file.exists()) {
                    deleteList.add(it.filePath)
                }
            }
        }
        withContext(Dispatchers.Main) {
            // Removal happens only after the scan, so the adapter's list is not changed while it
            // is being walked.
            deleteList.map {
                context.mAllMyStudioAdapter.onDeleteItem(it)
            }
        }
    } else {
        // Show loader
        withContext(Dispatchers.Main) {
            context.myVideoBinding.allMyVideoRefreshLayout.isRefreshing = true
        }
        val file = File(Utils.getMyStuioFolderPath())
        val videosList = ArrayList<MyStudioDataModel>()
        if (file.exists() && file.isDirectory) {
            val subDirFolderPath =
                file.listFiles()
            subDirFolderPath!!.map {
                // Any exception while reading a file's duration silently leaves that file out.
                try {
                    val duration = Utils.getVideoDuration(it.absolutePath)
                    if (it.exists()) {
                        videosList.add(
                            MyStudioDataModel(
                                it.absolutePath,
                                it.lastModified(),
                                duration
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }

        // The order comes from MyStudioDataModel's own natural ordering.
        videosList.sort()

        withContext(Dispatchers.Main) {
            context.mAllMyStudioAdapter.setItemList(videosList)
            if (videosList.size > 0) {
                context.mAllMyStudioAdapter.notifyDataSetChanged()
                context.myVideoBinding.iconNoItem.beGone()
            } else {
                context.myVideoBinding.iconNoItem.beVisible()
            }
        }

        // The indicator turned on before the scan is switched off only on this path.
        withContext(Dispatchers.Main) {
            context.myVideoBinding.allMyVideoRefreshLayout.isRefreshing = false
        }
    }
}
