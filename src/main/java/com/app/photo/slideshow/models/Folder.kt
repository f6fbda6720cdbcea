package com.app.photo.slideshow.models

/**
 * Only name is fixed; changing a var field also changes equals and hashCode.
 */
data class Folder(
    val name: String,
    var imageUrl: String,
    var fileCount: Int,
    var parentPath: String,
)
