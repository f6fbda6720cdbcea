package com.app.base.extensions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.children
import app.files2.MediaScanCompletionListener
import com.app.base.R
import com.app.base.helpers.BaseConfig
import com.app.base.helpers.isRPlus
import java.io.File
import kotlin.jvm.internal.Ref

val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(applicationContext)

/** Records a start of the app: stores its [appId] and counts the run (1 on the first run). */
fun appLaunched(context: Context, appId: String) {
    context.baseConfig.apply {
        this.appId = appId
        appRunCount++
    }
}

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

/** Shows [msg]; called off the main thread, the toast is posted to it. */
fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        doToast(length, msg)
    } else {
        Handler(Looper.getMainLooper()).post { doToast(length, msg) }
    }
}

/** Shows the toast at once, unless this is an activity that is going away. */
fun Context.doToast(length: Int, message: String) {
    if (this is Activity && (isFinishing || isDestroyed)) {
        return
    }
    Toast.makeText(this, message, length).show()
}

fun Context.showErrorToast(exception: Exception, length: Int = Toast.LENGTH_LONG) =
    toast(getString(R.string.an_error_occurred, exception.toString()), length)

/** Gives the text views inside [viewGroup] the base text colour. */
fun Context.updateTextColors(viewGroup: ViewGroup) {
    val color = ContextCompat.getColor(this, R.color.text_primary)
    viewGroup.children.forEach {
        when (it) {
            is TextView -> it.setTextColor(color)
            is ViewGroup -> updateTextColors(it)
        }
    }
}

// Screen metrics

val Context.portrait get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

val Context.actionBarHeight: Int
    get() {
        val value = TypedValue()
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        } else {
            0
        }
    }

/** The space the system navigation bar takes: x at the sides, y at the bottom. */
private val Context.navigationBarSize: Point
    get() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (isRPlus()) {
            val insets = windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            Point(insets.left + insets.right, insets.bottom)
        } else {
            val usable = Point()
            val real = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.apply {
                getSize(usable)
                getRealSize(real)
            }
            Point(real.x - usable.x, real.y - usable.y)
        }
    }

val Context.navigationBarHeight get() = navigationBarSize.y

val Context.navigationBarWidth get() = navigationBarSize.x

val Context.navigationBarOnSide get() = navigationBarWidth > 0

// Storage

val Context.internalStoragePath get() = baseConfig.internalStoragePath

@JvmName("internalStoragePathOf")
fun Context.getInternalStoragePath() = internalStoragePath

/** The roots of the mounted storage volumes: "/storage/emulated/0", "/storage/1234-ABCD", ... */
fun Context.getStorageDirectories(): Array<String> =
    ContextCompat.getExternalFilesDirs(this, null).filterNotNull()
        .map { it.absolutePath.substringBefore("/Android/data/") }.distinct().toTypedArray()

/** The root of a removable volume that is not the USB drive, empty when there is none. */
val Context.sdCardPath: String
    get() = getStorageDirectories().firstOrNull { it != internalStoragePath && it != baseConfig.OTGPath } ?: ""

fun Context.isPathOnOTG(path: String) = baseConfig.OTGPath.let { it.isNotEmpty() && path.startsWith(it) }

/** A USB mass-storage device is attached. */
fun Context.hasOTGConnected(): Boolean {
    val usbManager = getSystemService(Context.USB_SERVICE) as? UsbManager ?: return false
    return usbManager.deviceList.values.any { device ->
        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE }
    }
}

fun Context.isAStorageRootFolder(path: String): Boolean {
    val trimmed = path.trimEnd('/')
    return trimmed.isEmpty() || trimmed == internalStoragePath || trimmed == sdCardPath || trimmed == baseConfig.OTGPath
}

/** The storage root that holds [path]: internal storage, SD card, USB drive or /storage/<volume>. */
internal fun Context.getStorageRootOf(path: String): String {
    val roots = listOf(internalStoragePath, sdCardPath, baseConfig.OTGPath.trimEnd('/')).filter { it.isNotEmpty() }
    return roots.firstOrNull { path == it || path.startsWith("$it/") }
        ?: if (path.startsWith("/storage/")) path.split("/").take(3).joinToString("/") else ""
}

/** The folders of [path] below its storage root: "/storage/emulated/0/DCIM/a.jpg" gives [DCIM, a.jpg]. */
private fun Context.getSegmentsBelowRoot(path: String) =
    path.removePrefix(getStorageRootOf(path)).split("/").filter { it.isNotEmpty() }

/** In Android/data or Android/obb of a volume. */
private fun Context.isInAndroidDataOrObb(path: String) = getSegmentsBelowRoot(path).let {
    it.size >= 2 && it[0].equals("Android", true) && (it[1].equals("data", true) || it[1].equals("obb", true))
}

/** The app may manage all files (Android 11+). */
fun isExternalStorageManager() = isRPlus() && Environment.isExternalStorageManager()

/** On Android 11+, Android/data and Android/obb can be read only through their SAF uri. */
fun Context.isRestrictedSAFOnlyRoot(path: String) = isRPlus() && isInAndroidDataOrObb(path)

/** The public Download folder of a volume, or a folder inside it. */
fun Context.isInDownloadDir(path: String) =
    getSegmentsBelowRoot(path).firstOrNull().equals(Environment.DIRECTORY_DOWNLOADS, true)

/** Names of the first-level folders that the system folder picker of Android 11+ refuses to grant. */
private val foldersRestrictedWithSAF = listOf(Environment.DIRECTORY_DOWNLOADS, "Android")

/**
 * On Android 11+ without all-files access, a folder that can't be granted through the system
 * folder picker: a volume's root, its Download folder or its Android folder, or one inside them.
 */
fun Context.isRestrictedWithSAFSdk30(path: String): Boolean {
    if (!isRPlus() || isExternalStorageManager()) {
        return false
    }
    val first = getSegmentsBelowRoot(path).firstOrNull() ?: return true
    return foldersRestrictedWithSAF.any { it.equals(first, true) }
}

/**
 * On Android 11+ without all-files access, a path whose first-level folder exists and can be
 * granted through the system folder picker.
 */
fun Context.isAccessibleWithSAFSdk30(path: String): Boolean {
    if (!isRPlus() || isExternalStorageManager() || path.startsWith(recycleBinPath) || getStorageRootOf(path).isEmpty()) {
        return false
    }
    return !isRestrictedWithSAFSdk30(path) && File(path.getFirstParentPath(this, 0)).isDirectory
}

/** The document uri of [path] in the tree of its volume's Android/data or Android/obb folder. */
fun Context.getAndroidSAFUri(path: String): Uri {
    val root = getStorageRootOf(path)
    val volume = if (root == internalStoragePath) "primary" else root.getFilenameFromPath()
    val segments = getSegmentsBelowRoot(path)
    val treeUri = DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "$volume:${segments.take(2).joinToString("/")}")
    return DocumentsContract.buildDocumentUriUsingTree(treeUri, "$volume:${segments.joinToString("/")}")
}

/** Where deleted files wait and the vault keeps its files: the app's private files folder. */
val Context.recycleBinPath: String get() = filesDir.absolutePath

@JvmName("recycleBinPathOf")
fun Context.getRecycleBinPath() = recycleBinPath

/** The MIME type of a document on the USB drive, null when it does not exist. */
private fun Context.getOTGDocumentMimeType(path: String): String? = try {
    contentResolver.query(Uri.parse(path.getOTGPublicPath(this)), arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
} catch (e: Exception) {
    null
}

/** The file exists; a path on the USB drive ([otgPathToUse], else the stored one) is asked of the drive. */
fun Context.getDoesFilePathExist(path: String, otgPathToUse: String? = null): Boolean {
    val otgPath = otgPathToUse ?: baseConfig.OTGPath
    return if (otgPath.isNotEmpty() && path.startsWith(otgPath)) getOTGDocumentMimeType(path) != null else File(path).exists()
}

fun Context.doesFilePathExist(path: String, otgPathToUse: String? = null) = getDoesFilePathExist(path, otgPathToUse)

fun Context.getIsPathDirectory(path: String) = if (isPathOnOTG(path)) {
    getOTGDocumentMimeType(path) == DocumentsContract.Document.MIME_TYPE_DIR
} else {
    File(path).isDirectory
}

// MediaStore

/** The id of the newest photo or video in the MediaStore by [sortColumn], 0 when there is none. */
private fun Context.getNewestMediaId(sortColumn: String): Long {
    val uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.MediaColumns._ID)
    val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
    val args = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
    try {
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortColumn))
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
            }
            contentResolver.query(uri, projection, queryArgs, null)
        } else {
            contentResolver.query(uri, projection, selection, args, "$sortColumn DESC LIMIT 1")
        }
        cursor?.use {
            if (it.moveToFirst()) {
                return it.getLongValue(MediaStore.MediaColumns._ID)
            }
        }
    } catch (ignored: Exception) {
    }
    return 0L
}

/** The highest MediaStore id of a photo or video: it grows when media is added. */
fun Context.getLatestMediaId() = getNewestMediaId(MediaStore.MediaColumns._ID)

/** The MediaStore id of the photo or video taken last. */
fun Context.getLatestMediaByDateId() = getNewestMediaId(MediaStore.Images.ImageColumns.DATE_TAKEN)

/** The paths handed to the media scanner by the last [rescanPaths]. */
var scannedPaths: List<String> = emptyList()
    private set

/** Has the media scanner read [paths] again; [callback] runs once all are done. */
fun Context.rescanPaths(paths: List<String>, callback: (() -> Unit)? = null) {
    if (paths.isEmpty()) {
        callback?.invoke()
        return
    }
    scannedPaths = ArrayList(paths)
    val remaining = Ref.IntRef().apply { element = paths.size }
    MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null, MediaScanCompletionListener(remaining, callback))
}

fun Context.rescanPath(path: String, callback: (() -> Unit)? = null) = rescanPaths(arrayListOf(path), callback)

/** Rescans [path] and, for a folder, everything inside it. */
fun Context.scanPathRecursively(path: String, callback: (() -> Unit)? = null) {
    val file = File(path)
    val paths = if (file.exists()) file.walkTopDown().map { it.absolutePath }.toList() else listOf(path)
    rescanPaths(paths, callback)
}

/** Removes the MediaStore row of the file that was at [path] (call it once the file is gone). */
fun Context.deleteFromMediaStore(path: String) {
    if (getIsPathDirectory(path)) {
        return
    }
    try {
        contentResolver.delete(MediaStore.Files.getContentUri("external"), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path))
    } catch (ignored: Exception) {
    }
}

/** The play time of the video or audio file at [path] in whole seconds, null when unreadable. */
fun Context.getDuration(path: String): Int? {
    val retriever = MediaMetadataRetriever()
    return try {
        if (path.startsWith("content://")) retriever.setDataSource(this, Uri.parse(path)) else retriever.setDataSource(path)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.let { Math.round(it / 1000.0).toInt() }
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}

/** Width and height of the image or video at [path], null when unreadable. */
fun Context.getResolution(path: String): Point? = try {
    if (path.isVideoSlow()) {
        val retriever = MediaMetadataRetriever()
        try {
            if (path.startsWith("content://")) retriever.setDataSource(this, Uri.parse(path)) else retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            if (width > 0 && height > 0) Point(width, height) else null
        } finally {
            retriever.release()
        }
    } else {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (path.startsWith("content://")) {
            contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(path, options)
        }
        if (options.outWidth > 0 && options.outHeight > 0) Point(options.outWidth, options.outHeight) else null
    }
} catch (e: Exception) {
    null
}

/** The file path behind a content [uri] (its MediaStore DATA column), null when there is none. */
fun Context.getRealPathFromURI(uri: Uri): String? {
    if (uri.scheme == "file") {
        return uri.path
    }
    return try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getStringValue(MediaStore.MediaColumns.DATA) else null }
    } catch (e: Exception) {
        null
    }
}

/** The MIME type of [oldPath] by its name, else of [newUri], else any type. */
fun Context.getUriMimeType(oldPath: String, newUri: Uri): String =
    oldPath.getMimeType().ifEmpty { contentResolver.getType(newUri) ?: "*/*" }

/** A uri that other apps may open for [path]: through the FileProvider "<applicationId>.provider". */
fun Context.getFinalUriFromPath(path: String, applicationId: String): Uri? = try {
    if (path.startsWith("content://")) Uri.parse(path) else FileProvider.getUriForFile(this, "$applicationId.provider", File(path))
} catch (e: Exception) {
    showErrorToast(e)
    null
}
