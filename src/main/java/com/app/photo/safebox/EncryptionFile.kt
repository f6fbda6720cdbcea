package com.app.photo.safebox

import androidx.annotation.Keep
import com.app.base.models.FileDirItem
import com.app.photo.models.ThumbnailItem

/**
 * One vaulted file: [oldPath] is where it came from, [newPath] where the vault keeps it,
 * [type] the media type (1 image, 2 video, 8 raw, 16 svg, 32 portrait) and [hiddenDate] the day
 * it was moved in ("yyyy-MM-dd"). Stored as Gson JSON, so the field names are kept.
 */
@Keep
data class EncryptionFile(
    val fileName: String,
    val oldPath: String,
    val newPath: String,
    val type: Int,
    val hiddenDate: String
) : ThumbnailItem() {
    fun toFileDirItemNewPath() = FileDirItem(newPath, fileName)
}
