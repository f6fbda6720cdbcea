/*
 * Runnable that runs one of two deferred actions picked by kind: kind 0 reports removed DRM keys
 * through goto__3, and every other kind focuses an EditText and opens the soft keyboard for it.
 */
package androidx.media3.exoplayer

import android.app.Activity
import android.util.Pair
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.media3.exoplayer.source.MediaSource

class a_2(
    @JvmField val target: Any,
    @JvmField val arg: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // kind selects which of the merged actions runs
        when (kind) {
            // arg must be a Pair whose first is an Int, or the cast throws ClassCastException
            // inside run.
            0 -> {
                // `this$0` is the enclosing MediaSourceList
                (target as MediaSourceList.do__2).`this$0`.goto__3.onDrmKeysRemoved(
                    (arg as Pair<*, *>).first as Int,
                    arg.second as MediaSource.MediaPeriodId?
                )
            }
            else -> {
                (target as EditText).requestFocus()
                ((arg as Activity).getSystemService("input_method") as InputMethodManager).showSoftInput(target, 1)
            }
        }
    }
}
