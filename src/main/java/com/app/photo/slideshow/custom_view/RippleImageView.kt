/*
 * Puts the theme's borderless touch ripple over the image as its foreground and makes the view
 * clickable, so presses show the ripple.
 */
package com.app.photo.slideshow.custom_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows the touch ripple.
 */
class RippleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        val value = TypedValue()
        // resolveAttribute returns false when the theme lacks the attribute; the view then gets no
        // ripple but is still clickable.
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
            foreground = context.getDrawable(value.resourceId)
        }
        isClickable = true
    }
}
