package com.app.photo.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.app.base.models.FileDirItem
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey

/**
 * One photo or video, as listed in the grids and cached in the `media` table (one row per path).
 * [type] holds one of the type flags of the companion. [deletedTS] is the time the file was moved
 * into the recycle bin, 0 while it is not there. [mediaStoreId] is the MediaStore row id, 0 when
 * the medium was not read from MediaStore.
 */
@Entity(tableName = "media", indices = [Index(value = ["full_path"], unique = true)])
data class Medium(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "filename") var name: String,
    @ColumnInfo(name = "full_path") var path: String,
    @ColumnInfo(name = "parent_path") var parentPath: String,
    @ColumnInfo(name = "last_modified") var modified: Long,
    @ColumnInfo(name = "date_taken") var taken: Long,
    @ColumnInfo(name = "size") var size: Long,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "video_duration") var videoDuration: Int,
    @ColumnInfo(name = "is_favorite") var isFavorite: Boolean,
    @ColumnInfo(name = "deleted_ts") var deletedTS: Long,
    @ColumnInfo(name = "media_store_id") var mediaStoreId: Long
) : ThumbnailItem() {

    companion object {
        const val TYPE_IMAGES = 1
        const val TYPE_VIDEOS = 2
        const val TYPE_GIFS = 4
        const val TYPE_RAWS = 8
        const val TYPE_SVGS = 16
        const val TYPE_PORTRAITS = 32
    }

    fun isVideo() = type == TYPE_VIDEOS

    /** True while the file lies in the recycle bin (it was deleted with the bin on). */
    fun getIsInRecycleBin() = deletedTS != 0L

    fun toFileDirItem() = FileDirItem(path, name, false, 0, size)

    /** Glide signature of the thumbnail: changes when the file changes. */
    @get:Ignore
    val key: Key
        get() = ObjectKey("$path-$modified-$size")
}
