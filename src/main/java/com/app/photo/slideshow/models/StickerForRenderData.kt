/*
 * Serializable value record of a sticker path and its start and end offsets; equality compares all
 * three.
 */
package com.app.photo.slideshow.models

import java.io.Serializable

data class StickerForRenderData(val stickerPath:String, val startOffset:Int, val endOffset:Int):Serializable
