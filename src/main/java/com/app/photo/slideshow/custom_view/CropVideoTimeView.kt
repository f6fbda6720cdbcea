/*
 * Draws a dark bar split into one cell per photo, a translucent fill between the start and end
 * times, and a solid handle at each edge, with times mapped to x as a fraction of [max]. A touch
 * picks the handle nearer the finger. Each move then sets that end, clamped so the start never
 * passes the end, and reports it through the swipe callbacks. Release sets it once more and
 * reports it through the up callbacks. setStartAndEnd moves the handles without calling the
 * listener.
 */
package com.app.photo.slideshow.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A time range over the slideshow's length [max] (ms): a bar with a left (start) and a right
 * (end) handle. Dragging a handle reports the time to onSwipeLeft / onSwipeRight, letting go to
 * onUpLeft / onUpRight.
 */
class CropVideoTimeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnChangeListener {
        fun onUpLeft(timeMilSec: Float)
        fun onUpRight(timeMilSec: Float)
        fun onSwipeLeft(timeMilSec: Float)
        fun onSwipeRight(timeMilSec: Float)
    }

    var onChangeListener: OnChangeListener? = null

    var max: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var startMs = 0f
    private var endMs = 0f
    /**
     * Shows which handle the current drag moves: true for left, false for right, and null when no
     * drag is in progress.
     */
    private var draggingLeft: Boolean? = null
    private var photoCount = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The slideshow's photos, shown as equal cells along the bar. */
    fun loadImages(paths: List<String>) {
        photoCount = paths.size
        invalidate()
    }

    fun setStartAndEnd(start: Int, end: Int) {
        startMs = start.toFloat()
        endMs = end.toFloat()
        invalidate()
    }

    /**
     * With max at 0 every time maps to x 0, so nothing divides by zero.
     */
    private fun xOf(timeMs: Float) = if (max > 0) timeMs / max * width else 0f

    private fun timeOf(x: Float) = if (width > 0) (x / width).coerceIn(0f, 1f) * max else 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.GRAY
        for (i in 1 until photoCount) {
            // photoCount minus one dividers are drawn; 4 photos on a 400 px bar give lines at 100,
            // 200 and 300.
            val x = width * i / photoCount.toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
        paint.color = Color.parseColor("#2761FF")
        // The paint is shared, so alpha is set for the fill and put back to 255 before the handles
        // are drawn.
        paint.alpha = 120
        canvas.drawRect(xOf(startMs), 0f, xOf(endMs), height.toFloat(), paint)
        paint.alpha = 255
        // Each 12 px handle is drawn inside the range, starting at its edge.
        canvas.drawRect(xOf(startMs), 0f, xOf(startMs) + HANDLE, height.toFloat(), paint)
        canvas.drawRect(xOf(endMs) - HANDLE, 0f, xOf(endMs), height.toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val time = timeOf(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // On a tie the left handle wins.
                draggingLeft = Math.abs(event.x - xOf(startMs)) <= Math.abs(event.x - xOf(endMs))
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> move(time, false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                move(time, true)
                draggingLeft = null
            }
        }
        return true
    }

    private fun move(time: Float, up: Boolean) {
        when (draggingLeft) {
            true -> {
                // The handles may meet but never cross, and unlike the music slider there is no
                // minimum gap.
                startMs = minOf(time, endMs)
                if (up) onChangeListener?.onUpLeft(startMs) else onChangeListener?.onSwipeLeft(startMs)
            }
            false -> {
                endMs = maxOf(time, startMs)
                if (up) onChangeListener?.onUpRight(endMs) else onChangeListener?.onSwipeRight(endMs)
            }
            null -> return
        }
        invalidate()
    }

    companion object {
        private const val HANDLE = 12f
    }
}
