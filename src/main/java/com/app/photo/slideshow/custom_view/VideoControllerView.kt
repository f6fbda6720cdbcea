/*
 * Builds a time bar from an elapsed label, a seek bar and a total label, and converts between
 * milliseconds and the bar's 0..1000 steps. The owner should call setMaxDuration before
 * setCurrentDuration, since positions are scaled by the stored length. During a drag the elapsed
 * label updates and a 0..1 fraction is reported; on release the chosen time in ms is reported.
 */
package com.app.photo.slideshow.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.app.photo.slideshow.utils.Utils

/**
 * The time bar under a video: the play time, a seek bar and the length. Dragging reports the
 * place (0..1) to [OnChangeListener.onMove]; letting go reports the time (ms) to
 * [OnChangeListener.onUp].
 */
class VideoControllerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface OnChangeListener {
        fun onMove(progress: Float)
        fun onUp(timeMilSec: Int)
    }

    private var listener: OnChangeListener? = null
    private var maxDuration = 0
    private val currentLabel = label()
    private val maxLabel = label()
    /**
     * 1000 steps, so one step is a thousandth of the length; the time math below divides by this
     * same number.
     */
    private val seekBar = SeekBar(context).apply { max = 1000 }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(currentLabel)
            addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(maxLabel)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Step × length / 1000 gives ms, and the second /1000 gives seconds: step 500
                    // of 90,000 ms gives 45 s. Long keeps step × length from overflowing Int for
                    // lengths above about 35 minutes.
                    currentLabel.text = Utils.convertSecToTimeString((progress.toLong() * maxDuration / 1000 / 1000).toInt())
                    listener?.onMove(progress / 1000f)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {
                // Reported on every release, even one that moved nothing; step 500 of 90,000 ms
                // reports 45,000.
                listener?.onUp((bar.progress.toLong() * maxDuration / 1000).toInt())
            }
        })
        // Shows the total as zero; the length stays 0 until the owner sets it.
        setMaxDuration(0)
    }

    private fun label() = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 12f
        text = Utils.convertSecToTimeString(0)
    }

    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        listener = onChangeListener
    }

    /** The length (ms) the bar spans. */
    fun setMaxDuration(durationMs: Int) {
        maxDuration = durationMs
        maxLabel.text = Utils.convertSecToTimeString(durationMs / 1000)
    }

    /** Puts the bar at [timeMs]. */
    fun setCurrentDuration(timeMs: Int) {
        currentLabel.text = Utils.convertSecToTimeString(timeMs / 1000)
        // With no length the bar stays at 0 instead of dividing by zero; 30,000 ms of 120,000
        // gives step 250.
        seekBar.progress = if (maxDuration > 0) (timeMs.toLong() * 1000 / maxDuration).toInt() else 0
    }
}
