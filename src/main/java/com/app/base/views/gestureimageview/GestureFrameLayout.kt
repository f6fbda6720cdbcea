package com.app.base.views.gestureimageview

import android.content.Context
import android.util.AttributeSet

/**
 * Zoomable frame around a video surface or a GIF: the GestureViews library's layout under the
 * name the layouts use (`controller.state.zoom` comes from the library).
 */
class GestureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.alexvasilkov.gestures.views.GestureFrameLayout(context, attrs, defStyleAttr)
