package com.app.photo.slideshow.custom_view.custom_imageshow

import android.graphics.Bitmap
import com.app.photo.slideshow.utils.Utils

/**
 * What the renderer draws at one moment: the shown photo and the next one with their lookup
 * (LUT) pictures, how far the transition between them has gone (0..1), the slide id, the two
 * blend alphas, the transition and the slide's length in whole seconds.
 */
data class ImageSlideFrame(
    val currentBitmap: Bitmap,
    val nextBitmap: Bitmap,
    val currentLutBitMap: Bitmap,
    val nextLutBitmap: Bitmap,
    val transitionProgress: Float,
    val slideId: Long,
    val currentBlendAlpha: Float,
    val previousBlendAlpha: Float,
    val transitionType: Utils.TransitionType,
    val transitionDuraion: Int
)
