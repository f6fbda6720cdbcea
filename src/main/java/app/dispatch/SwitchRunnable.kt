/*
 * Runs one of two posted tasks, chosen by the integer type: a DRM session-released event for a
 * listener, or clearing the pending flag on a saved MediaStore image.
 */
package app.dispatch

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.app.photo.photoedit.FileSaveHelper

/**
 * Runs one of several posted tasks. [type] selects the task, [target] and [payload] are its arguments.
 */
class SwitchRunnable(
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Type codes without a branch do nothing.
        when (type) {
            2 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmSessionReleased(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            5 -> {
                val helper = target as FileSaveHelper
                val contentResolver = payload as ContentResolver
                // With no current item, nothing is updated.
                helper.currentItem.value?.let { imageInfo ->
                    imageInfo.contentValues!!.apply {
                        // Earlier values are cleared so that the update writes only IS_PENDING.
                        clear()
                        // Setting IS_PENDING to 0 ends the pending state on the MediaStore entry.
                        // A null contentValues or uri throws NullPointerException.
                        put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(imageInfo.uri!!, this, null, null)
                    }
                }
            }
        }
    }
}
