/*
 * Runs one of three actions picked by kind, casting target and payload to the types that action
 * needs. Kind 0 forwards value as a time to first fix to a location callback. Kind 1 reports an
 * acquired DRM session. Any other kind shows a toast. A kind whose arguments have other types
 * throws ClassCastException inside run.
 */
package app.dispatch

import android.content.Context
import androidx.core.location.LocationManagerCompat
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.app.base.extensions.doToast
import java.util.concurrent.Executor

/** Runnable shared by several call sites; [kind] selects which action runs. */
class DispatchRunnable(
    val target: Any?,
    val value: Int,
    val kind: Int,
    val payload: Any?,
) : Runnable {

    override fun run() {
        if (kind == 0) {
            val holder = target as LocationManagerCompat.const_
            val calledFrom = payload as Executor
            // Only deliver when the callback is still registered on the same executor.
            if (holder.if__3 === calledFrom) {
                holder.do__6.onFirstFix(value)
            }
        } else if (kind == 1) {
            val drmEventDispatcher = target as DrmSessionEventListener.EventDispatcher
            val listener = payload as DrmSessionEventListener
            listener.onDrmSessionAcquired(
                drmEventDispatcher.windowIndex,
                drmEventDispatcher.mediaPeriodId
            )
            // Both overloads are called so that a listener overriding either form gets the event;
            // only this call carries value.
            listener.onDrmSessionAcquired(
                drmEventDispatcher.windowIndex,
                drmEventDispatcher.mediaPeriodId,
                value
            )
        } else {
            val context = target as Context
            val msg = payload as String
            context.doToast(value, msg)
        }
    }
}
