package com.app.photo.slideshow.models

/**
 * Only imageFolderName is fixed; changing a var field also changes equals and hashCode.
 */
data class Folder(
    val imageFolderName: String,
    var imageUrl: String,
    var fileCount: Int,
    var parentPath: String,
)
