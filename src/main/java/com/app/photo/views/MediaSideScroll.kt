/*
 * Turns a vertical drag on a side strip into a screen brightness or music volume level from 0 to
 * 100. `initialize` must run first: it supplies the activity, the level label, which of the two
 * levels to change and the tap callback. On finger down the strip records the start height and the
 * current level. Each move adds the drag distance, as a percent of the strip's height, to that
 * start level and applies the result. When the finger lifts, a delayed task is queued on the main
 * thread.
 */
package com.app.photo.views

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.TextView
import app.dispatch.UiRunnable

/**
 * A side strip of the video player: a vertical drag on it sets the screen brightness (brightness
 * strip) or the music volume (volume strip) and shows the level in [slideInfoView], which fades
 * out after a moment. Taps go to the single-tap callback given to [initialize].
 */
class MediaSideScroll @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Set only by `initialize`; `setPercent` writes the level text and resets its alpha here.
     */
    lateinit var slideInfoView: TextView
    private lateinit var activity: Activity
    private var isBrightness = true
    /**
     * Gets the raw screen coordinates of a confirmed single tap, so a tap is reported only once it
     * cannot become a double tap.
     */
    private var singleTap: ((Float, Float) -> Unit)? = null
    /**
     * Start point of the current drag. Moves are measured against it, not against the previous
     * move, so the level follows the finger without building up rounding errors.
     */
    private var touchDownY = 0f
    private var touchDownValue = 0
    private val handler = Handler(Looper.getMainLooper())
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTap?.invoke(e.rawX, e.rawY)
            return true
        }
    })

    /** Binds the strip to the screen it changes and the text view that shows the level. */
    fun initialize(activity: Activity, slideInfoView: TextView, isBrightness: Boolean, singleTap: (Float, Float) -> Unit) {
        this.activity = activity
        this.slideInfoView = slideInfoView
        this.isBrightness = isBrightness
        this.singleTap = singleTap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before `initialize` the lateinit activity is unset, so the strip returns false and the
        // touch goes on to other views.
        if (!this::activity.isInitialized) {
            return false
        }
        // Every event goes to the detector first so taps are still recognised alongside the drag
        // handling.
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.rawY
                touchDownValue = currentPercent()
            }
            MotionEvent.ACTION_MOVE -> {
                // Falls back to the display height when the strip has not been laid out yet, which
                // avoids dividing by zero.
                val height = if (this.height > 0) this.height else resources.displayMetrics.heightPixels
                // Upward drags are positive. Example: strip 1000 px high, down at y=800, now at
                // y=600: (800-600)/1000*100 = 20, so a start level of 50 becomes 70. The sum is
                // clamped to 0..100.
                val change = ((touchDownY - event.rawY) / height * 100).toInt()
                if (change != 0) {
                    setPercent((touchDownValue + change).coerceIn(0, 100))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clears any earlier pending task so that only one delayed task from the latest
                // lift stays queued.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(UiRunnable(this, 11), 1000)
            }
        }
        // Claiming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    private fun audioManager() = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun currentPercent(): Int = if (isBrightness) {
        val brightness = activity.window.attributes.screenBrightness
        // A negative window brightness means no override, so the drag starts from 50.
        if (brightness < 0) 50 else (brightness * 100).toInt()
    } else {
        val audio = audioManager()
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer percent of the stream maximum. Example: volume 10 of 15 gives 1000/15 = 66. A
        // zero maximum gives 0.
        if (max == 0) 0 else audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
    }

    private fun setPercent(percent: Int) {
        if (isBrightness) {
            // The attributes are assigned back to the window because changing the returned params
            // on their own does not apply them.
            activity.window.attributes = activity.window.attributes.apply { screenBrightness = percent / 100f }
        } else {
            val audio = audioManager()
            val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Converts back to a volume step with integer division. Example: 70% of 15 gives
            // 1050/100 = 10. The flags are 0, so no system volume UI is shown.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0)
        }
        slideInfoView.text = "$percent%"
        slideInfoView.alpha = 1f
        // Stops any running animation on the label so it stays fully visible while the drag goes
        // on.
        slideInfoView.animate().cancel()
    }
}
