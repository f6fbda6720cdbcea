package com.app.base.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.dialogs.AppSideloadedDialog
import com.app.base.helpers.isRPlus
import com.app.base.models.Android30RenameFormat
import com.app.base.models.FileDirItem
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** The installer of copies that come from the store. */
private const val PLAY_STORE_INSTALLER = "com.android.vending"

fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Opens [url] in the app that views it (a browser, the store). */
fun Activity.launchViewIntent(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        toast(R.string.no_app_found)
    } catch (e: Exception) {
        showErrorToast(e)
    }
}

/**
 * The tamper check: a copy that the store did not install may be altered. Such a copy gets the
 * [AppSideloadedDialog] (closing it closes the screen) and true is returned.
 */
fun Activity.checkAppSideloading(): Boolean {
    val installer = try {
        if (isRPlus()) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    } catch (e: Exception) {
        null
    }
    val isSideloaded = installer != PLAY_STORE_INSTALLER
    if (isSideloaded) {
        AppSideloadedDialog(this) { finish() }
    }
    return isSideloaded
}

/** Retries [intent] with the generic type of [mimeType] (any image for "image/jpeg"); false when no app takes it. */
fun Activity.tryGenericMimeType(intent: Intent, mimeType: String, uri: Uri): Boolean {
    val genericMimeType = if (mimeType.contains('/')) "${mimeType.substringBefore('/')}/*" else "*/*"
    intent.setDataAndType(uri, genericMimeType)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/** The level below the storage root whose folder holds the access to [path]: 1 inside Android/data or obb, else 0. */
fun BaseSimpleActivity.getFirstParentLevel(path: String) = if (path.getFirstParentPath(this, 1).let {
        it.endsWith("/Android/data", true) || it.endsWith("/Android/obb", true)
    }) 1 else 0

/** Reads the file at [path], on the USB drive through its document uri; null when it can't be opened. */
fun BaseSimpleActivity.getFileInputStreamSync(path: String): InputStream? = try {
    if (isPathOnOTG(path)) contentResolver.openInputStream(Uri.parse(path.getOTGPublicPath(this))) else FileInputStream(File(path))
} catch (e: Exception) {
    null
}

/** The MediaStore uris of [fileDirItems] (in the image, video or audio collection), for a system delete request. */
fun BaseSimpleActivity.getFileUrisFromFileDirItems(fileDirItems: List<FileDirItem>): ArrayList<Uri> {
    val uris = ArrayList<Uri>()
    fileDirItems.forEach { item ->
        val mimeType = item.path.getMimeType()
        val collection = when {
            mimeType.startsWith("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("audio") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        val id = item.mediaStoreId.takeIf { it != 0L } ?: try {
            contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(item.path), null)
                ?.use { if (it.moveToFirst()) it.getLongValue(MediaStore.MediaColumns._ID) else 0L } ?: 0L
        } catch (e: Exception) {
            0L
        }
        if (id != 0L) {
            uris.add(ContentUris.withAppendedId(collection, id))
        }
    }
    return uris
}

/**
 * Deletes the file (a folder only with [allowDeleteFolder]) and its MediaStore rows. A file that
 * can't be deleted directly on Android 11+ goes to the system's delete request, unless
 * [isDeletingMultipleFiles]: then the caller gathers the failures into one request.
 * [callback] gets the result on the main thread.
 */
fun BaseSimpleActivity.deleteFile(
    fileDirItem: FileDirItem,
    allowDeleteFolder: Boolean = false,
    isDeletingMultipleFiles: Boolean = false,
    callback: ((wasSuccess: Boolean) -> Unit)? = null
) {
    val file = File(fileDirItem.path)
    if (file.isDirectory && !allowDeleteFolder) {
        runOnUiThread { callback?.invoke(false) }
        return
    }
    val filePaths = file.walkBottomUp().filter { it.isFile }.map { it.absolutePath }.toList()
    val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete()
    when {
        deleted -> {
            filePaths.forEach { deleteFromMediaStore(it) }
            runOnUiThread { callback?.invoke(true) }
        }
        isRPlus() && !isDeletingMultipleFiles && file.isFile -> {
            val uris = getFileUrisFromFileDirItems(arrayListOf(fileDirItem))
            if (uris.isEmpty()) runOnUiThread { callback?.invoke(false) } else deleteSDK30Uris(uris) { callback?.invoke(it) }
        }
        else -> runOnUiThread { callback?.invoke(false) }
    }
}

/**
 * Renames the file at [oldPath] to [newPath] and updates the MediaStore. A failure is told,
 * unless [isRenamingMultipleFiles]. [callback] gets the result.
 */
fun BaseSimpleActivity.renameFile(
    oldPath: String,
    newPath: String,
    isRenamingMultipleFiles: Boolean,
    callback: ((success: Boolean, android30Format: Android30RenameFormat) -> Unit)? = null
) {
    val oldFile = File(oldPath)
    val oldFilePaths = oldFile.walkBottomUp().filter { it.isFile }.map { it.absolutePath }.toList()
    if (oldFile.renameTo(File(newPath))) {
        oldFilePaths.forEach { deleteFromMediaStore(it) }
        scanPathRecursively(newPath)
        callback?.invoke(true, Android30RenameFormat.NONE)
    } else {
        if (!isRenamingMultipleFiles) {
            toast(R.string.unknown_error_occurred)
        }
        callback?.invoke(false, Android30RenameFormat.NONE)
    }
}
