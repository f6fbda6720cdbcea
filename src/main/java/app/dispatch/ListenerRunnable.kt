package app.dispatch

import android.util.Pair
import androidx.core.location.LocationManagerCompat
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import kotlin.jvm.internal.Ref

/** Runnable shared by several call sites; [kind] selects which action runs. */
class ListenerRunnable(
    val owner: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Kinds 0 to 3 forward to location, DRM, audio and video listeners. Every other kind runs the
     * Boolean callback.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = owner as LocationManagerCompat.class__2
                val provider = payload as String
                val key = holder.do__6
                // No provider-disabled callback is made when do__6 is null.
                if (key != null) {
                    key.if__3.onProviderDisabled(provider)
                }
            }

            1 -> {
                val source = owner as MediaSourceList.do__2
                val pair = payload as Pair<*, *>
                // The pair must hold an Int window index first and a MediaPeriodId second, or the
                // casts throw.
                source.`this$0`.goto__3.onDrmSessionReleased(
                    pair.first as Int,
                    pair.second as MediaSource.MediaPeriodId
                )
            }

            2 -> {
                val eventDispatcher = owner as AudioRendererEventListener.EventDispatcher
                val decoderName = payload as String
                Util.castNonNull(eventDispatcher.listener).onAudioDecoderReleased(decoderName)
            }

            3 -> {
                val dispatcher = owner as VideoRendererEventListener.EventDispatcher
                val exception = payload as Exception
                Util.castNonNull(dispatcher.listener).onVideoCodecError(exception)
            }

            else -> {
                val block = owner as ((Boolean) -> Unit)?
                val wasSuccess = payload as Ref.BooleanRef
                // element is read when the runnable runs, not when it is posted, so writes made in
                // between are seen. A null block does nothing.
                block?.invoke(wasSuccess.element)
            }
        }
    }
}
