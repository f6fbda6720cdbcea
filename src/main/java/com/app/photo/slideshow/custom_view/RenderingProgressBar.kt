/*
 * Draws a grey pill across the whole view and a blue pill from the left edge to the progress
 * percentage of the width, both with a radius of half the height. Values are clamped, so 150 shows
 * as full; on a 400 px bar, a progress of 25 fills 100 px.
 */
package com.app.photo.slideshow.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The export progress: a bar filled to [getProgress] percent.
 */
class RenderingProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    fun getProgress(): Float = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.color = Color.parseColor("#424242")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = Color.parseColor("#2761FF")
        canvas.drawRoundRect(0f, 0f, width * progress / 100f, height.toFloat(), radius, radius, paint)
    }
}
