package com.app.base.views.subsamplingscaleimageview

import android.content.Context
import android.util.AttributeSet

/**
 * Tiled view for large photos: the subsampling-scale-image-view library's view under the name the
 * layouts use, with [isZoomedOut] for the photo page's swipe handling.
 */
class SubsamplingScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView(context, attrs) {

    /** True while the image is shown at its smallest scale, i.e. not zoomed in. */
    val isZoomedOut: Boolean
        get() = scale <= minScale
}
