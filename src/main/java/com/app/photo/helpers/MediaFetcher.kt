package com.app.photo.helpers

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.app.base.extensions.getDuration
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isGif
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast
import com.app.base.helpers.isRPlus
import com.app.photo.App
import com.app.photo.extensions.config
import com.app.photo.extensions.dateTakensDB
import com.app.photo.extensions.mediaDB
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import java.io.File

/**
 * Reads media into [Medium] lists: the files of a folder (File API) together with what MediaStore
 * lists for it, the virtual folders "favorites" and "recycle_bin" from the database, and the
 * folders worth scanning. Works on the application's context; queries run on the calling
 * thread, so call it off the main thread. A long walk checks [shouldStop] between folders.
 */
class MediaFetcher(private val context: Context = App.context) {
    var shouldStop = false

    /** Folders that hold media: those MediaStore knows, those listed before and the included ones, less the excluded. */
    fun getFoldersToScan(): ArrayList<String> {
        val config = context.config
        val folders = LinkedHashSet<String>()
        queryMediaStore(false, false).mapTo(folders) { it.parentPath }
        folders.addAll(config.everShownFolders)
        folders.addAll(config.includedFolders)
        val excluded = config.excludedFolders
        return folders.filter { folder ->
            excluded.none { folder == it || folder.startsWith(it.trimEnd('/') + "/") } && File(folder).isDirectory
        }.toCollection(ArrayList())
    }

    /** Last-modified times (ms) MediaStore holds, by path. */
    fun getLastModifieds(): HashMap<String, Long> {
        val lastModifieds = HashMap<String, Long>()
        query(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED)) { cursor ->
            lastModifieds[cursor.getString(0)] = cursor.getLong(1) * 1000L
        }
        return lastModifieds
    }

    /** Dates taken (ms) by path: MediaStore's, overridden by those fixed in the database. */
    fun getDateTakens(): HashMap<String, Long> {
        val dateTakens = HashMap<String, Long>()
        query(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN)) { cursor ->
            if (!cursor.isNull(1) && cursor.getLong(1) != 0L) {
                dateTakens[cursor.getString(0)] = cursor.getLong(1)
            }
        }
        context.dateTakensDB.getAllDateTakens().forEach { dateTakens[it.fullPath] = it.taken }
        return dateTakens
    }

    /**
     * On Android 11 and later, where apps may not list every folder, the media MediaStore holds,
     * grouped by lower-case folder path. [getFavoritePathsOnly] keeps only [favoritePaths]; dates
     * taken found in [dateTakens] win over MediaStore's.
     */
    fun getAndroid11FolderMedia(
        isPickImage: Boolean, isPickVideo: Boolean, favoritePaths: ArrayList<String>, getFavoritePathsOnly: Boolean,
        getProperDateTaken: Boolean, dateTakens: HashMap<String, Long>
    ): HashMap<String, ArrayList<Medium>> {
        val media = HashMap<String, ArrayList<Medium>>()
        if (!isRPlus()) {
            return media
        }
        queryMediaStore(isPickImage, isPickVideo).forEach { medium ->
            if (getFavoritePathsOnly && !favoritePaths.contains(medium.path)) {
                return@forEach
            }
            medium.isFavorite = favoritePaths.contains(medium.path)
            if (getProperDateTaken) {
                dateTakens[medium.path]?.let { medium.taken = it }
            }
            media.getOrPut(medium.parentPath.lowercase()) { ArrayList() }.add(medium)
        }
        return media
    }

    /**
     * The media of [curPath] ("favorites" and "recycle_bin" included), sorted by the folder's
     * sorting. A folder's files come from listing it and from [android11Files]; known dates from
     * [lastModifieds] and [dateTakens] replace the file's own time.
     */
    fun getFilesFrom(
        curPath: String, isPickImage: Boolean, isPickVideo: Boolean, getProperDateTaken: Boolean,
        getProperLastModified: Boolean, getProperFileSize: Boolean, favoritePaths: ArrayList<String>,
        getVideoDurations: Boolean, lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>,
        android11Files: HashMap<String, ArrayList<Medium>>?
    ): ArrayList<Medium> {
        val media = when (curPath) {
            FAVORITES -> favoritePaths.map { File(it) }.filter { it.isFile }.map { it.path }
            RECYCLE_BIN -> return context.mediaDB.getDeletedMedia()
                .filter { File(it.path).exists() && typeWanted(it.type, isPickImage, isPickVideo) }
                .sortedWith(getComparator(context.config.getFolderSorting(curPath)))
                .toCollection(ArrayList())
            else -> {
                val paths = LinkedHashSet<String>()
                File(curPath).listFiles()?.filter { it.isFile && it.path.isMediaFile() }?.mapTo(paths) { it.path }
                android11Files?.get(curPath.lowercase())?.mapTo(paths) { it.path }
                paths.toList()
            }
        }.mapNotNull { path ->
            val type = getTypeFromPath(path)
            if (shouldStop || !typeWanted(type, isPickImage, isPickVideo)) {
                return@mapNotNull null
            }
            val file = File(path)
            val lastModified = (if (getProperLastModified) lastModifieds[path] else null) ?: file.lastModified()
            val taken = (if (getProperDateTaken) dateTakens[path] else null) ?: lastModified
            val duration = if (getVideoDurations && type == Medium.TYPE_VIDEOS) context.getDuration(path) ?: 0 else 0
            Medium(
                null, path.getFilenameFromPath(), path, path.getParentPath(), lastModified, taken, file.length(), type,
                duration, favoritePaths.contains(path), 0L, 0L
            )
        }
        return media.sortedWith(getComparator(context.config.getFolderSorting(curPath))).toCollection(ArrayList())
    }

    /**
     * The timeline form of [media]: per day, newest first, a [ThumbnailSection] and the day's
     * media. A day of more than [MAX_MEDIA_PER_DAY] media shows one less and ends with a
     * [MediumCount] "+N" tile for the rest.
     */
    fun groupMediaData(media: ArrayList<ThumbnailItem>): ArrayList<ThumbnailItem> {
        val days = LinkedHashMap<String, ArrayList<Medium>>()
        media.filterIsInstance<Medium>().sortedByDescending { it.dateForGrouping() }.forEach {
            days.getOrPut(MediaFileQuery.getDateTitle(context, it)) { ArrayList() }.add(it)
        }
        val grouped = ArrayList<ThumbnailItem>()
        days.forEach { (title, dayMedia) ->
            grouped.add(ThumbnailSection(title))
            if (dayMedia.size > MAX_MEDIA_PER_DAY) {
                grouped.addAll(dayMedia.subList(0, MAX_MEDIA_PER_DAY - 1))
                val rest = dayMedia.size - (MAX_MEDIA_PER_DAY - 1)
                grouped.add(MediumCount(dayMedia[MAX_MEDIA_PER_DAY - 1].path, rest, title))
            } else {
                grouped.addAll(dayMedia)
            }
        }
        return grouped
    }

    /**
     * Every image and video MediaStore lists ([isPickImage] images only, [isPickVideo] videos
     * only), newest first. Nothing when there is no media provider or no access.
     */
    fun queryMediaStore(isPickImage: Boolean, isPickVideo: Boolean): ArrayList<Medium> {
        val media = ArrayList<Medium>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATE_TAKEN, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DURATION
        )
        query(projection) { cursor ->
            val path = cursor.getString(1) ?: return@query
            val type = getTypeFromPath(path)
            if (!typeWanted(type, isPickImage, isPickVideo)) {
                return@query
            }
            val modified = cursor.getLong(2) * 1000L
            val taken = if (cursor.isNull(3) || cursor.getLong(3) == 0L) modified else cursor.getLong(3)
            val duration = if (cursor.isNull(5)) 0 else (cursor.getLong(5) / 1000L).toInt()
            media.add(
                Medium(
                    null, path.getFilenameFromPath(), path, path.getParentPath(), modified, taken, cursor.getLong(4), type,
                    duration, false, 0L, cursor.getLong(0)
                )
            )
        }
        media.sortByDescending { it.dateForGrouping() }
        return media
    }

    /** Runs [projection] over MediaStore's images and videos and hands each row to [onRow]. */
    private fun query(projection: Array<String>, onRow: (Cursor) -> Unit) {
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        try {
            context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                while (cursor.moveToNext() && !shouldStop) {
                    onRow(cursor)
                }
            }
        } catch (e: SecurityException) {
            // no media permission: only the folders' own files are read
        }
    }

    private fun typeWanted(type: Int, isPickImage: Boolean, isPickVideo: Boolean) = when {
        isPickImage -> type != Medium.TYPE_VIDEOS
        isPickVideo -> type == Medium.TYPE_VIDEOS
        else -> true
    }

    companion object {
        /** Media shown for one day of the timeline before a "+N" tile takes the last place. */
        const val MAX_MEDIA_PER_DAY = 8

        /** The type flag of [Medium] that the file name implies. */
        fun getTypeFromPath(path: String) = when {
            path.isVideoFast() -> Medium.TYPE_VIDEOS
            path.isGif() -> Medium.TYPE_GIFS
            path.isSvg() -> Medium.TYPE_SVGS
            path.isRawFast() -> Medium.TYPE_RAWS
            path.isPortrait() -> Medium.TYPE_PORTRAITS
            else -> Medium.TYPE_IMAGES
        }

        /** Orders media by the SORT_* flags of [sorting]. */
        fun getComparator(sorting: Int): Comparator<Medium> {
            val comparator: Comparator<Medium> = when {
                sorting and SORT_BY_NAME != 0 -> compareBy { it.name.lowercase() }
                sorting and SORT_BY_PATH != 0 -> compareBy { it.path.lowercase() }
                sorting and SORT_BY_SIZE != 0 -> compareBy { it.size }
                sorting and SORT_BY_DATE_MODIFIED != 0 -> compareBy { it.modified }
                else -> compareBy { it.dateForGrouping() }
            }
            return if (sorting and SORT_DESCENDING != 0) comparator.reversed() else comparator
        }
    }
}

/** The time a medium belongs to on the timeline: when it was taken, else when it was last changed. */
fun Medium.dateForGrouping() = if (taken > 0L) taken else modified
