/*
 * Runs one action picked by kind, casting owner and payload to the types that action needs. Kind 0
 * hands a possibly null Location to a consumer, and kind 2 tells a DRM listener that keys were
 * removed. Kind 7 opens an OTG write-permission dialog. Kind 8 inserts a file through
 * FileSaveHelper and posts the outcome to its LiveData. Any kind other than 0, 2, 7 and 8 takes
 * the FFmpeg branch, including 1 and 3 to 6.
 */
package app.dispatch

import android.location.Location
import android.content.ContentValues
import android.database.Cursor
import android.provider.MediaStore
import androidx.core.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.app.base.activities.BaseSimpleActivity
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.extensions.OtgPermissionCallback
import com.app.photo.photoedit.FileSaveHelper
import com.app.photo.slideshow.ffmpeg.FFmpeg
import java.io.IOException

/** Runnable shared by several call sites; [kind] selects which action runs. */
class EventRunnable(
    val owner: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (owner as Consumer<Location?>).accept(payload as Location?)
            }

            2 -> {
                val drmEventDispatcher = owner as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmKeysRemoved(
                    drmEventDispatcher.windowIndex,
                    drmEventDispatcher.mediaPeriodId
                )
            }

            7 -> {
                val activity = owner as BaseSimpleActivity
                val path = payload as String
                // The dialog is shown only on a live activity, because a destroyed or finishing
                // one cannot host a new window, so in that case the request is dropped.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    WritePermissionDialog(
                        activity,
                        WritePermissionDialog.Mode.Otg,
                        OtgPermissionCallback(activity, path)
                    )
                }
            }

            8 -> {
                val helper = owner as FileSaveHelper
                val fileNameToSave = payload as String
                var cursor: Cursor? = null
                try {
                    val values = ContentValues()
                    // The inserted row's URI is then queried for its DATA column to recover the
                    // file system path of the new file.
                    val insertedContentUri =
                        helper.insertFile(fileNameToSave, values, FileSaveHelper.mimeTypeFor(values))
                    val projection = arrayOf(MediaStore.MediaColumns.DATA)
                    cursor = helper.contentResolver.query(
                        insertedContentUri,
                        projection,
                        null,
                        null,
                        null
                    )
                    // If the query returns null or the column is absent, the exception is caught
                    // below and a failure result with that message is posted instead.
                    val c = cursor!!
                    val columnIndex = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    c.moveToFirst()
                    val path = c.getString(columnIndex)
                    // postValue can be called from any thread; a success result carries the
                    // values, the URI and the path, with no error message.
                    helper.resultLiveData
                        .postValue(FileSaveHelper.SaveResult(values, insertedContentUri, path, null, true))
                } catch (e: Exception) {
                    helper.resultLiveData
                        .postValue(FileSaveHelper.SaveResult(null, null, null, e.message, false))
                } finally {
                    cursor?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            // ignored, the result has already been posted
                        }
                    }
                }
            }

            else -> {
                val commonFFmpeg = owner as FFmpeg
                val function = payload as () -> Unit
                // The command's return code is discarded, so function runs after the command
                // finishes whether or not it succeeded.
                com.arthenica.mobileffmpeg.FFmpeg.execute(commonFFmpeg.command)
                function.invoke()
            }
        }
    }
}
