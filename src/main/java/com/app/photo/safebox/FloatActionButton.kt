/*
 * Image view that shows and hides itself by scaling: show waits 600 ms, then grows to full size
 * over two seconds. hide cancels any queued show and posts the two-second shrink at once, so
 * calling hide within 600 ms of show keeps the view hidden.
 */
package com.app.photo.safebox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class FloatActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val showRunnable = Runnable {
        animate().scaleX(1f).scaleY(1f).setDuration(2000).start()
    }

    private val hideRunnable = Runnable {
        animate().scaleX(0f).scaleY(0f).setDuration(2000).start()
    }

    fun show() {
        // Drops a queued hide so that it cannot run after this show.
        removeCallbacks(hideRunnable)
        postDelayed(showRunnable, 600)
    }

    fun hide() {
        removeCallbacks(showRunnable)
        post(hideRunnable)
    }

    companion object
}
