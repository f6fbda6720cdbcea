package com.app.photo.safebox.pinlockview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The row of dots above a [PinLockView]: one dot per PIN digit, filled as digits are entered,
 * all shown in the error colour by [errorDots] until the next change.
 */
class IndicatorDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val dotSize = (14 * resources.displayMetrics.density).toInt()
    private val dotSpacing = (10 * resources.displayMetrics.density).toInt()
    var pinLength = 0
        set(value) {
            field = value
            removeAllViews()
            repeat(value) {
                addView(View(context), LayoutParams(dotSize, dotSize).apply { setMargins(dotSpacing, 0, dotSpacing, 0) })
            }
            updateDot(0)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Fills the first [filled] dots and empties the rest. */
    fun updateDot(filled: Int) = paint(filled, Color.parseColor("#2761FF"))

    /** Shows every dot in the error colour. */
    fun errorDots() = paint(pinLength, Color.parseColor("#FF0000"))

    private fun paint(filled: Int, fillColor: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (i < filled) setColor(fillColor) else setStroke(dotSize / 7 + 1, Color.parseColor("#B8BCCE"))
            }
        }
    }
}
