/*
 * Puts the theme's bounded touch ripple over the text as its foreground and makes the view
 * clickable, so presses show the ripple.
 */
package com.app.photo.slideshow.custom_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows the touch ripple.
 */
class RippleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        val value = TypedValue()
        // Unlike the borderless one of RippleImageView, this ripple stays inside the view's
        // bounds.
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            foreground = context.getDrawable(value.resourceId)
        }
        isClickable = true
    }
}
