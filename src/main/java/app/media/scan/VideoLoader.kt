/*
 * Scans MediaStore's external video collection, newest first, and appends existing .mp4 files
 * longer than one second to the constructor's list as MediaData entries, then returns that same
 * list. Each entry carries the add time, file name, parent folder path and name, and duration.
 */
package app.media.scan

import android.annotation.SuppressLint
import android.net.Uri
import android.provider.MediaStore

import com.app.photo.App
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.utils.MediaType

import java.io.File
import java.util.concurrent.Callable

class VideoLoader(private val mediaList: ArrayList<MediaData>) :
    Callable<ArrayList<MediaData>> {

    @SuppressLint("Range")
    override fun call(): ArrayList<MediaData> {
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val cursor =
            App.context.contentResolver.query(uri, null, null, null, "date_added DESC")
        while (cursor!!.moveToNext()) {
            // DATE_ADDED is in seconds; it is multiplied by 1000 below, so the stored time is in
            // milliseconds.
            val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))

            // A null path becomes an empty string, which fails the .mp4 check below, so the row is
            // skipped.
            val filePath =
                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)) ?: ""

            // Get generate a new File from the Video Path in sdcard
            val _file = File(filePath)
            // This takes only the parent folder's own name, not its full path.
            val folderName = _file.parentFile?.name ?: ""

            // Get duration by query duration column


            val duration: Long = try {
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
            } catch (e: Exception) {
                // A duration read that throws skips only this row.
                continue
            }

            if (filePath.lowercase().contains(".mp4")) {
                // The video must run more than 1000 ms and the file must still exist on disk, so
                // index rows for deleted files are dropped.
                if (File(filePath).let { duration>1000 && it.exists() })
                    try {
                        mediaList.add(
                            MediaData(
                                dateAdded * 1000,
                                filePath,
                                File(filePath).name,
                                MediaType.VIDEO,
                                File(filePath).parentFile?.absolutePath ?: "",
                                folderName, duration))
                    } catch (ex: Exception) {
                    }
            }

        }
        cursor.close()
        return mediaList
    }
}
