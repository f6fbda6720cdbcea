/*
 * Immutable record of one media item's file, type, folder and timestamp; every field except
 * dateAdded has a default.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.utils.MediaType

data class MediaData(
        val dateAdded: Long,
        val filePath: String = "",
        val fileName: String = "",
        val mediaType: MediaType = MediaType.PHOTO,
        val folderId: String = "",
        val folderName: String = "",
        val duration: Long = 0
)
