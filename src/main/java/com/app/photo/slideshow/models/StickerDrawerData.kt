/*
 * Pairs a DrawerSticker with start and end offsets and an optional path.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.slide_show.slide_show_gl.DrawerSticker

class StickerDrawerData(val startOffset:Int, val endOffset:Int, val drawerSticker:DrawerSticker , val path :String = "")
