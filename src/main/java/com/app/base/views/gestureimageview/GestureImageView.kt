package com.app.base.views.gestureimageview

import android.content.Context
import android.util.AttributeSet

/**
 * Zoomable image view of the photo pages: the GestureViews library's view under the name the
 * layouts use (`controller.state.zoom` and the rest come from the library).
 */
class GestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.alexvasilkov.gestures.views.GestureImageView(context, attrs, defStyleAttr)
