/*
 * Lays a 0..100 seek bar and a white value label side by side in a horizontal row. The label
 * follows every progress change, from the user or from code. Only drags by the user reach the
 * listener, so setting progress from code never calls back.
 */
package com.app.photo.slideshow.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * A 0..100 seek bar with its value written beside it; moves by the user go to the listener.
 */
class SeekBarWithText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val seekBar = SeekBar(context).apply { max = 100 }
    private val label = TextView(context).apply { setTextColor(Color.WHITE) }
    private var listener: ((Int) -> Unit)? = null

    var progress: Float
        get() = seekBar.progress.toFloat()
        set(value) {
            // Fractions are cut, not rounded: 42.9 sets the bar and the label to 42.
            seekBar.progress = value.toInt()
            label.text = value.toInt().toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the bar all the width the label leaves.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(label)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                label.text = value.toString()
                if (fromUser) listener?.invoke(value)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    fun setProgressChangeListener(onChange: (Int) -> Unit) {
        listener = onChange
    }
}
