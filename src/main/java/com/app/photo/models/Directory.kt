package com.app.photo.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A folder of the albums list, cached in the `directories` table (one row per path). The virtual
 * folders "favorites" and "recycle_bin" have [location] 1. [tmb] is the path of the cover,
 * [mediaCnt] the number of media, [types] the type flags of [Medium] found inside, and
 * [sortValue] the key [com.app.photo.extensions.getDirectorySortingValue] computed for it. The
 * subfolder counts are only used while grouping subfolders and are not stored. [id] stays out of
 * equality, so a folder read from the database equals the same folder built from its media.
 */
@Entity(tableName = "directories", indices = [Index(value = ["path"], unique = true)])
data class Directory(
    @ColumnInfo(name = "path") var path: String = "",
    @ColumnInfo(name = "thumbnail") var tmb: String = "",
    @ColumnInfo(name = "filename") var name: String = "",
    @ColumnInfo(name = "media_count") var mediaCnt: Int = 0,
    @ColumnInfo(name = "last_modified") var modified: Long = 0L,
    @ColumnInfo(name = "date_taken") var taken: Long = 0L,
    @ColumnInfo(name = "size") var size: Long = 0L,
    @ColumnInfo(name = "location") var location: Int = 0,
    @ColumnInfo(name = "media_types") var types: Int = 0,
    @ColumnInfo(name = "sort_value") var sortValue: String = "",
    @Ignore var subfoldersCount: Int = 0,
    @Ignore var subfoldersMediaCount: Int = 0
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    fun areFavorites() = path == "favorites"

    fun isRecycleBin() = path == "recycle_bin"
}
