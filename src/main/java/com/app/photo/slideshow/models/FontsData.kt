/*
 * Immutable pairing of a numeric font id with its name.
 */
package com.app.photo.slideshow.models

data class FontsData(
    val fontId: Int,
    val fontName: String
)
