package com.app.photo.photoedit

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.EventRunnable
import app.dispatch.SwitchRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Makes the MediaStore entry an edited image is written to: [createFile] inserts a pending image
 * row off the main thread (EventRunnable kind 8) and reports the row's file path;
 * [notifyThatFileIsNowPubliclyAvailable] clears the pending flag once the file is written
 * (SwitchRunnable kind 5), so the gallery and other apps see it.
 */
class FileSaveHelper(val contentResolver: ContentResolver) {

    companion object {
        /** The MIME type set in [values], PNG when none is (the editor saves PNG). */
        fun mimeTypeFor(values: ContentValues): String =
            values.getAsString(MediaStore.Images.Media.MIME_TYPE) ?: "image/png"
    }

    /** What [createFile] made: the row's values and URI and its file path, or the error. */
    class SaveResult(
        val contentValues: ContentValues?,
        val uri: Uri?,
        val filePath: String?,
        val errorMessage: String?,
        val isCreated: Boolean
    )

    /** Told of [createFile]'s outcome on the main thread. */
    fun interface OnFileCreateResult {
        fun onFileCreateResult(created: Boolean, filePath: String?, error: String?, uri: Uri?)
    }

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val shutdownOnDestroy = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            executor.shutdown()
        }
    }
    val resultLiveData = MutableLiveData<SaveResult>()

    /** The last result, as read when the file is made public. */
    val currentItem: LiveData<SaveResult>
        get() = resultLiveData

    /** Inserts a pending image row named [displayName] of type [mimeType] and returns its URI. */
    fun insertFile(displayName: String, values: ContentValues, mimeType: String): Uri {
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore refused $displayName")
    }

    fun createFile(fileNameToSave: String, owner: LifecycleOwner, listener: OnFileCreateResult) {
        owner.lifecycle.addObserver(shutdownOnDestroy)
        val previous = resultLiveData.value
        resultLiveData.removeObservers(owner)
        resultLiveData.observe(owner) {
            if (it !== previous) {
                listener.onFileCreateResult(it.isCreated, it.filePath, it.errorMessage, it.uri)
            }
        }
        executor.submit(EventRunnable(this, fileNameToSave, 8))
    }

    fun notifyThatFileIsNowPubliclyAvailable(contentResolver: ContentResolver) {
        executor.submit(SwitchRunnable(this, contentResolver, 5))
    }
}
