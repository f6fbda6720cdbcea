/*
 * An image view that, when count is positive and the counter is enabled, draws a blue stroke
 * around the whole view and a filled square badge in the bottom-right corner with the count
 * centered in white. Sizes in dp are multiplied by Utils.density in initPaints, which each
 * constructor calls. setCount, activeCounter and disableCounter each invalidate so the overlay is
 * redrawn.
 */
package com.app.photo.slideshow.custom_view.custom_imageshow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.app.photo.R
import com.app.photo.slideshow.utils.Utils

class ImageViewWithNumberCount : AppCompatImageView {
    val badgeColor = Color.parseColor("#2761FF")
    var strokeWidth = 6f
    val rectF = Rect()
    val innerStrokeRect = Paint()
    var badgeSize = 27
    val rectBadge = Rect()
    val innerRectF = Paint()
    val textDpSize = 16
    val textBounds = Rect()
    @JvmField
    var count = 0
    val paint = Paint()
    var paintEnabled = true

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initPaints()
    }

    fun activeCounter() {
        paintEnabled = true
        invalidate()
    }

    fun disableCounter() {
        paintEnabled = false
        invalidate()
    }

    /**
     * badgeSize and strokeWidth are scaled in place, so a second call would scale them again; with
     * density 3 the badge becomes 81 px, the stroke 18 px and the text 48 px.
     */
    fun initPaints() {
        badgeSize = (Utils.density(context) * badgeSize).toInt()
        strokeWidth *= Utils.density(context)

        innerStrokeRect.style = Paint.Style.STROKE
        innerStrokeRect.strokeWidth = strokeWidth
        innerStrokeRect.color = badgeColor
        innerStrokeRect.isAntiAlias = true
        innerRectF.style = Paint.Style.FILL
        innerRectF.color = badgeColor
        innerRectF.isAntiAlias = true
        val textSize = textDpSize * Utils.density(context)
        paint.textSize = textSize
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For zero or negative counts only the plain image is drawn.
        if (count > 0 && paintEnabled) {
            val width = width
            val height = height
            // The indexed-set syntax calls Rect.set(left, top, right, bottom), here covering the
            // whole view; the stroke is centered on these edges, so half its width lies outside
            // the bounds.
            rectF[0, 0, width] = height
            val leftBadge = width - badgeSize
            val topBadge = height - badgeSize
            rectBadge[leftBadge, topBadge, width] = height
            val num = count.toString()
            // The text bounds give the glyph height used to place the baseline so the digits sit
            // vertically centered; with an 81 px badge on a 300x300 view, x is 300 - 40 = 260 and
            // y is 260 plus half the text height.
            paint.getTextBounds(num, 0, num.length, textBounds)
            canvas.drawRect(rectF, innerStrokeRect)
            canvas.drawRect(rectBadge, innerRectF)
            canvas.drawText(
                "" + count,
                width - (badgeSize / 2).toFloat(),
                height - (badgeSize / 2).toFloat() + textBounds.height() / 2, paint
            )
        }
    }

    fun setCount(count: Int) {
        this.count = count
        invalidate()
    }
}
