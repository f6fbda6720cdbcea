package com.app.photo.slideshow.slide_show.slide_show_gl

/**
 * Draws a sticker picture over the slideshow (held by StickerDrawerData).
 */
interface DrawerSticker
