/*
 * Lets the user pick part of a track: setData places the thumbs, onDraw maps milliseconds to x as
 * a fraction of durationMs, and each touch maps x back to milliseconds. A drag grabs whichever
 * thumb is nearer the finger and moves only that thumb. The range stays at least one second long
 * and inside the track, and both ends are reported once, on release.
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
 * The range of a music track to use: a bar over the track's length with a start and an end
 * thumb. [onRangeChanged] gets the start and end (ms) when a thumb is let go.
 */
class ControlSliderStartEnd(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var onRangeChanged: ((startMs: Int, endMs: Int) -> Unit)? = null

    private var durationMs = 0L
    private var startMs = 0
    private var endMs = 0
    /**
     * Shows which thumb the current drag moves: true for the start thumb, false for the end thumb,
     * and null when no drag is in progress.
     */
    private var draggingStart: Boolean? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Shows the range [startMs] .. [startMs] + [lengthMs] of a track [durationMs] long. */
    fun setData(durationMs: Long, startMs: Int, lengthMs: Long) {
        this.durationMs = durationMs
        this.startMs = startMs
        // The end is clamped to the track; with a duration of 30000, a start of 25000 and a length
        // of 10000, the end is 30000.
        this.endMs = (startMs + lengthMs).coerceAtMost(durationMs).toInt()
        invalidate()
    }

    /**
     * A zero duration puts every thumb at x 0 instead of dividing by zero.
     */
    private fun xOf(ms: Int) = if (durationMs > 0) ms.toFloat() / durationMs * width else 0f

    /**
     * Touches past either edge clamp to 0 or to the full duration.
     */
    private fun msOf(x: Float) = if (width > 0) ((x / width).coerceIn(0f, 1f) * durationMs).toInt() else 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        paint.strokeWidth = 6f
        paint.color = Color.GRAY
        canvas.drawLine(0f, cy, width.toFloat(), cy, paint)
        paint.color = Color.parseColor("#2761FF")
        canvas.drawLine(xOf(startMs), cy, xOf(endMs), cy, paint)
        canvas.drawCircle(xOf(startMs), cy, cy / 2, paint)
        canvas.drawCircle(xOf(endMs), cy, cy / 2, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val ms = msOf(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // On a tie the start thumb wins; with both thumbs at one spot, a touch always
                // drags the start thumb.
                draggingStart = Math.abs(event.x - xOf(startMs)) <= Math.abs(event.x - xOf(endMs))
                // This keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> move(ms)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                move(ms)
                // The listener fires only if a drag began with ACTION_DOWN on this view.
                if (draggingStart != null) onRangeChanged?.invoke(startMs, endMs)
                draggingStart = null
            }
        }
        return true
    }

    private fun move(ms: Int) {
        when (draggingStart) {
            // The start stays at least one second before the end; with the end at 8000, a drag to
            // 7800 leaves the start at 7000.
            true -> startMs = minOf(ms, endMs - MIN_LENGTH_MS).coerceAtLeast(0)
            false -> endMs = maxOf(ms, startMs + MIN_LENGTH_MS).coerceAtMost(durationMs.toInt())
            null -> return
        }
        invalidate()
    }

    companion object {
        private const val MIN_LENGTH_MS = 1000
    }
}
