/*
 * Copies the name and id out of a FontsData once, at construction.
 */
package com.app.photo.slideshow.models

class FontModel(fontsData: FontsData) {
    val fontName = fontsData.fontName
    val fontId = fontsData.fontId

}
