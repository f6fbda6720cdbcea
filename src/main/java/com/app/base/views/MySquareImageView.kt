package com.app.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Thumbnail view that is as tall as it is wide, or as wide as it is tall when the grid scrolls
 * horizontally ([setHorizontalScrolling]).
 */
class MySquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var isHorizontalScrolling = false

    fun setHorizontalScrolling(horizontal: Boolean) {
        if (isHorizontalScrolling != horizontal) {
            isHorizontalScrolling = horizontal
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = if (isHorizontalScrolling) heightMeasureSpec else widthMeasureSpec
        super.onMeasure(spec, spec)
    }
}
