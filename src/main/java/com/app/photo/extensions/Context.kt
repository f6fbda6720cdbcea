package com.app.photo.extensions

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.app.base.extensions.deleteFromMediaStore
import com.app.base.extensions.getDuration
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.recycleBinPath
import com.app.base.extensions.rescanPaths
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.databases.GalleryDatabase
import com.app.photo.helpers.Config
import com.app.photo.helpers.FAVORITES
import com.app.photo.helpers.MediaFetcher
import com.app.photo.helpers.RECYCLE_BIN
import com.app.photo.helpers.SORT_BY_DATE_MODIFIED
import com.app.photo.helpers.SORT_BY_DATE_TAKEN
import com.app.photo.helpers.SORT_BY_NAME
import com.app.photo.helpers.SORT_BY_PATH
import com.app.photo.helpers.SORT_BY_RANDOM
import com.app.photo.helpers.SORT_BY_SIZE
import com.app.photo.helpers.SORT_DESCENDING
import com.app.photo.interfaces.DateTakensDao
import com.app.photo.interfaces.DirectoryDao
import com.app.photo.interfaces.FavoritesDao
import com.app.photo.interfaces.MediumDao
import com.app.photo.models.Directory
import com.app.photo.models.Favorite
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException

val Context.config: Config get() = Config.newInstance(applicationContext)

@JvmName("getConfigFunction")
fun Context.getConfig(): Config = config

val Context.mediaDB: MediumDao get() = GalleryDatabase.getInstance(applicationContext).mediumDao()

@JvmName("getMediaDBFunction")
fun Context.getMediaDB(): MediumDao = mediaDB

val Context.directoryDB: DirectoryDao get() = GalleryDatabase.getInstance(applicationContext).directoryDao()

@JvmName("getDirectoryDBFunction")
fun Context.getDirectoryDB(): DirectoryDao = directoryDB

val Context.favoritesDB: FavoritesDao get() = GalleryDatabase.getInstance(applicationContext).favoritesDao()

@JvmName("getFavoritesDBFunction")
fun Context.getFavoritesDB(): FavoritesDao = favoritesDB

val Context.dateTakensDB: DateTakensDao get() = GalleryDatabase.getInstance(applicationContext).dateTakensDao()

/** Runs [block] on a new thread when called on the main thread, else right here. */
internal fun ensureOffMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread(block).start()
    } else {
        block()
    }
}

internal fun runOnMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/**
 * The cached folders (database), less the excluded ones, those that are gone and, with
 * [getVideosOnly] / [getImagesOnly], those without videos / images, sorted as the albums list is.
 * [callback] runs off the main thread.
 */
fun Context.getCachedDirectories(getVideosOnly: Boolean, getImagesOnly: Boolean, callback: (ArrayList<Directory>) -> Unit) {
    ensureOffMainThread {
        val excludedFolders = config.excludedFolders
        val directories = directoryDB.getAll().filter { dir ->
            val virtual = dir.areFavorites() || dir.isRecycleBin()
            (virtual || File(dir.path).exists()) && excludedFolders.none { dir.path == it || dir.path.startsWith(it.trimEnd('/') + "/") } && when {
                getVideosOnly -> dir.types and Medium.TYPE_VIDEOS != 0
                getImagesOnly -> dir.types and Medium.TYPE_VIDEOS.inv() != 0
                else -> true
            }
        }
        callback(getSortedDirectories(ArrayList(directories)))
    }
}

/**
 * The cached media of the folder [path] ("favorites" and "recycle_bin" included), sorted by the
 * folder's sorting. [callback] runs off the main thread.
 */
fun Context.getCachedMedia(path: String, getVideosOnly: Boolean, getImagesOnly: Boolean, callback: (ArrayList<ThumbnailItem>) -> Unit) {
    ensureOffMainThread {
        val media = when (path) {
            FAVORITES -> mediaDB.getFavorites()
            RECYCLE_BIN -> mediaDB.getDeletedMedia()
            else -> mediaDB.getMediaInFolder(path)
        }.filter {
            when {
                getVideosOnly -> it.isVideo()
                getImagesOnly -> !it.isVideo()
                else -> true
            }
        }.sortedWith(MediaFetcher.getComparator(config.getFolderSorting(path)))
        callback(ArrayList<ThumbnailItem>(media))
    }
}

/** [source] in the order of config.directorySorting (by name, path, size, date changed or taken, or random). */
fun Context.getSortedDirectories(source: ArrayList<Directory>): ArrayList<Directory> {
    val sorting = config.directorySorting
    if (sorting and SORT_BY_RANDOM != 0) {
        return source.shuffled().toCollection(ArrayList())
    }
    val comparator: Comparator<Directory> = when {
        sorting and SORT_BY_NAME != 0 -> compareBy { it.name.lowercase() }
        sorting and SORT_BY_PATH != 0 -> compareBy { it.path.lowercase() }
        sorting and SORT_BY_SIZE != 0 -> compareBy { it.size }
        sorting and SORT_BY_DATE_TAKEN != 0 -> compareBy { it.taken }
        else -> compareBy { it.modified }
    }
    return source.sortedWith(if (sorting and SORT_DESCENDING != 0) comparator.reversed() else comparator).toCollection(ArrayList())
}

/**
 * The folder [path] as the albums list shows it, from its media [curMedia] (sorted as the folder
 * is, so the first is the cover unless [albumCovers] names one). A folder holding `.nomedia`
 * ([noMediaFolders]) and not included gets [hiddenString] after its name. The size is summed
 * only with [getProperFileSize].
 */
fun Context.createDirectoryFromMedia(
    path: String, curMedia: ArrayList<Medium>, albumCovers: HashMap<String, String>, hiddenString: String,
    includedFolders: MutableSet<String>, getProperFileSize: Boolean, noMediaFolders: ArrayList<String>
): Directory {
    val cover = albumCovers[path]?.takeIf { File(it).exists() }
    val name = when (path) {
        FAVORITES -> getString(R.string.favorites)
        RECYCLE_BIN -> getString(R.string.recycle_bin)
        else -> path.getFilenameFromPath().let {
            if (noMediaFolders.contains(path) && !includedFolders.contains(path)) "$it $hiddenString" else it
        }
    }
    val size = if (getProperFileSize) curMedia.sumOf { it.size } else 0L
    return Directory(
        path = path,
        tmb = cover ?: curMedia.firstOrNull()?.path ?: "",
        name = name,
        mediaCnt = curMedia.size,
        modified = curMedia.maxOfOrNull { it.modified } ?: 0L,
        taken = curMedia.maxOfOrNull { it.taken } ?: 0L,
        size = size,
        location = if (path == FAVORITES || path == RECYCLE_BIN) 1 else 0,
        types = curMedia.fold(0) { types, medium -> types or medium.type },
        sortValue = getDirectorySortingValue(curMedia, path, name, size)
    )
}

/** The folder's value for config.directorySorting: its name or path, its size, or its newest date. */
fun Context.getDirectorySortingValue(media: ArrayList<Medium>, path: String, name: String, size: Long): String {
    val sorting = config.directorySorting
    return when {
        sorting and SORT_BY_NAME != 0 -> name
        sorting and SORT_BY_PATH != 0 -> path
        sorting and SORT_BY_SIZE != 0 -> size.toString()
        sorting and SORT_BY_DATE_TAKEN != 0 -> (media.maxOfOrNull { it.taken } ?: 0L).toString()
        sorting and SORT_BY_DATE_MODIFIED != 0 -> (media.maxOfOrNull { it.modified } ?: 0L).toString()
        else -> ""
    }
}

fun Context.updateDBDirectory(directory: Directory) {
    directory.apply {
        directoryDB.updateDirectory(path, tmb, mediaCnt, modified, taken, size, types, sortValue)
    }
}

/** Folders holding a `.nomedia` file: those MediaStore lists and the known folders that have one. */
fun Context.getNoMediaFoldersSync(): ArrayList<String> {
    val folders = LinkedHashSet<String>()
    val uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND ${MediaStore.Files.FileColumns.DATA} LIKE ?"
    val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE.toString(), "%/.nomedia")
    try {
        contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { folders.add(it.getParentPath()) }
            }
        }
    } catch (e: SecurityException) {
        // no media permission: only the known folders are checked
    }
    (config.everShownFolders + config.includedFolders).filterTo(folders) { File(it, ".nomedia").exists() }
    return ArrayList(folders)
}

/** Names of the entries of the OTG folder [path], null when it cannot be listed. */
fun Context.getOTGFolderChildrenNames(path: String): List<String?>? = File(path).list()?.toList()

fun Context.getFavoritePaths(): ArrayList<String> = favoritesDB.getAll().mapTo(ArrayList()) { it.fullPath }

fun Context.getFavoriteFromPath(path: String) = Favorite(null, path, path.getFilenameFromPath(), path.getParentPath())

fun Context.getFavorites(): List<Favorite> = favoritesDB.getAll()

/** The cached media marked favourite. */
fun Context.getFavoritesStorage(): List<Medium> = mediaDB.getFavorites()

/** Marks or unmarks [path] as a favourite, in the favourites and the media table. */
fun Context.updateFavorite(path: String, isFavorite: Boolean) {
    if (isFavorite) {
        favoritesDB.insert(getFavoriteFromPath(path))
    } else {
        favoritesDB.deleteFavoritePath(path)
    }
    mediaDB.updateFavorite(path, isFavorite)
}

/** After [fileDirItems] were moved into [destination], their favourite rows follow them. */
fun Context.updateFavoritePaths(fileDirItems: ArrayList<FileDirItem>, destination: String) {
    ensureOffMainThread {
        fileDirItems.forEach {
            val newPath = "$destination/${it.name}"
            favoritesDB.updateFavorite(it.name, newPath, destination, it.path)
        }
    }
}

/** Caches the media file [path] (a new file MediaStore reported). */
fun Context.addPathToDB(path: String) {
    ensureOffMainThread {
        val file = File(path)
        if (!file.isFile || !path.isMediaFile()) {
            return@ensureOffMainThread
        }
        val type = MediaFetcher.getTypeFromPath(path)
        val duration = if (type == Medium.TYPE_VIDEOS) getDuration(path) ?: 0 else 0
        val medium = Medium(
            null, file.name, path, path.getParentPath(), file.lastModified(), file.lastModified(), file.length(), type,
            duration, favoritesDB.isFavorite(path), 0L, 0L
        )
        mediaDB.insert(medium)
    }
}

/** Recounts the cached folder [path] from its files (MediaStore reported a change in it); drops it when empty. */
fun Context.updateDirectoryPath(path: String) {
    ensureOffMainThread {
        val fetcher = MediaFetcher(this)
        val favoritePaths = getFavoritePaths()
        val media = fetcher.getFilesFrom(path, false, false, true, true, true, favoritePaths, false, HashMap(), fetcher.getDateTakens(), null)
        if (media.isEmpty()) {
            directoryDB.deleteDirPath(path)
            return@ensureOffMainThread
        }
        val directory = createDirectoryFromMedia(path, media, config.parseAlbumCovers(), getString(R.string.hidden), config.includedFolders, true, getNoMediaFoldersSync())
        updateDBDirectory(directory)
    }
}

fun Context.deleteDBPath(path: String) {
    mediaDB.deleteMediumPath(path)
}

/** A file was renamed or moved from [oldPath] to [newPath]: its media and favourite rows follow. */
fun Context.updateDBMediaPath(oldPath: String, newPath: String) {
    val newFilename = newPath.getFilenameFromPath()
    val newParentPath = newPath.getParentPath()
    val deletedTS = mediaDB.getMediaFromPath(oldPath).firstOrNull()?.deletedTS ?: 0L
    mediaDB.updateMediumPath(newFilename, newPath, newParentPath, deletedTS, oldPath)
    favoritesDB.updateFavorite(newFilename, newPath, newParentPath, oldPath)
}

/** Moves [source] to [target], by renaming or else by copying and deleting; false when it failed. */
private fun moveFile(source: File, target: File): Boolean {
    if (!source.exists()) {
        return false
    }
    target.parentFile?.mkdirs()
    if (source.renameTo(target)) {
        return true
    }
    return try {
        source.copyTo(target, true)
        source.delete()
    } catch (e: IOException) {
        false
    }
}

/** [file], or when that exists, the first free "name_1.ext", "name_2.ext", ... beside it. */
private fun freeFile(file: File): File {
    var candidate = file
    var i = 1
    while (candidate.exists()) {
        candidate = File(file.parentFile, "${file.nameWithoutExtension}_$i" + if (file.extension.isEmpty()) "" else ".${file.extension}")
        i++
    }
    return candidate
}

/**
 * Moves the files [paths] into the recycle bin (recycleBinPath + the original path) and marks
 * their rows deleted now (adding a row for a file not cached). [callback] gets true on the main
 * thread when every file was moved.
 */
fun Context.movePathsInRecycleBin(paths: ArrayList<String>, callback: ((wasSuccess: Boolean) -> Unit)?) {
    ensureOffMainThread {
        val deletedTS = System.currentTimeMillis()
        var success = true
        paths.forEach { path ->
            val target = File(recycleBinPath + path)
            if (!moveFile(File(path), target)) {
                success = false
                return@forEach
            }
            if (mediaDB.getMediaFromPath(path).isEmpty()) {
                val medium = Medium(
                    null, target.name, target.path, target.parent ?: "", target.lastModified(), target.lastModified(),
                    target.length(), MediaFetcher.getTypeFromPath(path), 0, false, deletedTS, 0L
                )
                mediaDB.insert(medium)
            } else {
                mediaDB.updateMediumPath(target.name, target.path, target.parent ?: "", deletedTS, path)
            }
            deleteFromMediaStore(path)
        }
        runOnMainThread { callback?.invoke(success) }
    }
}

/**
 * Moves the recycle-bin files [paths] back to where they were deleted from (beside an existing
 * file of the same name, under a free name), clears their deleted mark and rescans them.
 * [callback] runs on the main thread.
 */
fun Context.restoreRecycleBinPaths(paths: ArrayList<String>, callback: () -> Unit) {
    ensureOffMainThread {
        val restoredPaths = ArrayList<String>()
        paths.filter { it.startsWith(recycleBinPath) }.forEach { binPath ->
            val target = freeFile(File(binPath.removePrefix(recycleBinPath)))
            if (moveFile(File(binPath), target)) {
                mediaDB.updateMediumPath(target.name, target.path, target.parent ?: "", 0L, binPath)
                restoredPaths.add(target.path)
            }
        }
        rescanPaths(restoredPaths)
        runOnMainThread(callback)
    }
}

/**
 * Moves the vault files [paths] into the folder [destination] (under a free name), drops their
 * vault records and rescans them. [callback] runs on the main thread.
 */
fun Context.restoreEncryptionPaths(paths: ArrayList<String>, destination: String, callback: () -> Unit) {
    ensureOffMainThread {
        val restoredPaths = ArrayList<String>()
        paths.forEach { path ->
            val source = File(path)
            val target = freeFile(File(destination, source.name))
            if (moveFile(source, target)) {
                MMKV.defaultMMKV().removeValueForKey("mmkv_df08b90ac9fe282c_${source.name}")
                restoredPaths.add(target.path)
            }
        }
        rescanPaths(restoredPaths)
        runOnMainThread(callback)
    }
}

/** Adds the copy/move destination config.tempFolderPath in front of [dirs] while it holds no media yet. */
fun Context.addTempFolderIfNeeded(dirs: ArrayList<Directory>): ArrayList<Directory> {
    val tempFolderPath = config.tempFolderPath
    if (tempFolderPath.isEmpty() || dirs.any { it.path == tempFolderPath }) {
        return dirs
    }
    val directories = ArrayList<Directory>()
    directories.add(Directory(path = tempFolderPath, name = tempFolderPath.getFilenameFromPath()))
    directories.addAll(dirs)
    return directories
}

/** Asks this app's home-screen widgets, if any, to redraw. */
fun Context.updateWidgets() {
    val manager = AppWidgetManager.getInstance(this) ?: return
    manager.getInstalledProvidersForPackage(packageName, null).forEach {
        val ids = manager.getAppWidgetIds(it.provider)
        if (ids.isNotEmpty()) {
            sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                component = it.provider
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            })
        }
    }
}
