package com.app.photo.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.deleteFile
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFinalUriFromPath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getUriMimeType
import com.app.base.extensions.recycleBinPath
import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.base.views.MySquareImageView
import com.app.photo.R
import com.app.photo.models.DateTaken
import com.app.photo.models.Medium
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Loads the thumbnail of the medium [path] of [type] into [target] (squared by its height with
 * [horizontalScroll], else by its width): cropped to fill it with
 * [cropThumbnails], else fitted; corners rounded by [roundCorners] dp; a GIF animated only with
 * [animateGifs]. [signature] tells changed files apart in Glide's cache; paths in
 * [skipMemoryCacheAtPaths] are read again from disk.
 */
fun Activity.loadImage(
    type: Int, path: String?, target: MySquareImageView, horizontalScroll: Boolean, animateGifs: Boolean, cropThumbnails: Boolean,
    roundCorners: Int, signature: Key, skipMemoryCacheAtPaths: ArrayList<String>? = null
) {
    target.setHorizontalScrolling(horizontalScroll)
    if (path == null || isDestroyed || isFinishing) {
        return
    }
    val fit = if (cropThumbnails) CenterCrop() else FitCenter()
    val radius = (roundCorners * resources.displayMetrics.density).toInt()
    val options = RequestOptions()
        .signature(signature)
        .skipMemoryCache(skipMemoryCacheAtPaths?.contains(path) == true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(fit, RoundedCorners(radius.coerceAtLeast(1)))
    if (type == Medium.TYPE_GIFS && animateGifs) {
        Glide.with(this).asGif().load(path).apply(options).into(target)
    } else {
        Glide.with(this).asDrawable().load(path).apply(options).into(target)
    }
}

/** Full screen: hides the status and navigation bars (and the action bar with [toggleActionBarVisibility]). */
@Suppress("DEPRECATION")
fun AppCompatActivity.hideSystemUI(toggleActionBarVisibility: Boolean) {
    if (toggleActionBarVisibility) {
        supportActionBar?.hide()
    }
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_IMMERSIVE
}

/** Leaves full screen: shows the bars again (and the action bar with [toggleActionBarVisibility]). */
@Suppress("DEPRECATION")
fun AppCompatActivity.showSystemUI(toggleActionBarVisibility: Boolean) {
    if (toggleActionBarVisibility) {
        supportActionBar?.show()
    }
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** Offers the apps that can use the image [path] (as wallpaper, contact photo, ...). */
fun Activity.setAs(path: String) {
    startChooser(Intent.ACTION_ATTACH_DATA, path, R.string.set_as)
}

/** Offers the apps that can receive the file [path]. */
fun Activity.mediumPathShare(path: String) {
    startChooser(Intent.ACTION_SEND, path, R.string.share)
}

private fun Activity.startChooser(action: String, path: String, titleId: Int) {
    val uri = getFinalUriFromPath(path, "com.example.viewer") ?: return
    val mimeType = getUriMimeType(path, uri)
    Intent(action).apply {
        if (action == Intent.ACTION_SEND) {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = mimeType
        } else {
            setDataAndType(uri, mimeType)
            putExtra("mimeType", mimeType)
        }
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(this, getString(titleId)))
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        }
    }
}

/**
 * Deletes [fileDirItem]: a file goes into the recycle bin while config.useRecycleBin is on and it
 * is not in there yet; otherwise it is removed for good (a folder only with [allowDeleteFolder]),
 * with its media row too when [deleteFromDatabase]. [callback] gets the result.
 */
fun BaseSimpleActivity.tryDeleteFileDirItem(
    fileDirItem: FileDirItem, allowDeleteFolder: Boolean = false, deleteFromDatabase: Boolean,
    callback: ((wasSuccess: Boolean) -> Unit)? = null
) {
    if (config.useRecycleBin && !fileDirItem.isDirectory && !fileDirItem.path.startsWith(recycleBinPath)) {
        movePathsInRecycleBin(arrayListOf(fileDirItem.path), callback)
        return
    }
    deleteFile(fileDirItem, allowDeleteFolder) { wasSuccess ->
        if (deleteFromDatabase) {
            ensureOffMainThread { deleteDBPath(fileDirItem.path) }
        }
        callback?.invoke(wasSuccess)
    }
}

/**
 * Stores the EXIF date taken of the files [paths] in the dates-taken cache (so the timeline
 * places them by it). With [showToasts] the result is told. [callback] runs on the main thread.
 */
fun Context.dateTakenFix(paths: ArrayList<String>, showToasts: Boolean, hasRescanned: Boolean = false, callback: (() -> Unit)? = null) {
    ensureOffMainThread {
        val exifFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH)
        val dateTakens = paths.mapNotNull { path ->
            val dateTime = try {
                ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    ?: ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME)
            } catch (e: Exception) {
                null
            } ?: return@mapNotNull null
            val taken = try {
                exifFormat.parse(dateTime)?.time
            } catch (e: ParseException) {
                null
            } ?: return@mapNotNull null
            DateTaken(null, path, path.getFilenameFromPath(), path.getParentPath(), taken, (System.currentTimeMillis() / 1000).toInt(), File(path).lastModified())
        }
        if (dateTakens.isNotEmpty()) {
            dateTakensDB.insertAll(dateTakens)
        }
        runOnMainThread {
            if (showToasts) {
                toast(if (dateTakens.isEmpty()) R.string.no_date_takens_found else R.string.dates_fixed_successfully)
            }
            callback?.invoke()
        }
    }
}
