package app.dispatch

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.core.location.LocationManagerCompat
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.app.photo.photoedit.FileSaveHelper
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import java.util.concurrent.Executor

/**
 * Runs one of several posted tasks. [type] selects the task, [target] and [payload] are its arguments.
 */
class SwitchRunnable(
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : Runnable {
    /**
     * Each branch casts its arguments unchecked, so a type code sent with arguments of other types
     * throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any type code outside 0 to 5 falls through to the removal-notification branch.
        when (type) {
            0 -> {
                // Only requires both arguments to be present.
                val service = target as LocationManagerCompat.this__2
                val executor = payload as Executor
            }
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                Util.castNonNull(dispatcher.listener).onAudioTrackInitialized(payload as AudioSink.AudioTrackConfig)
            }
            2 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmSessionReleased(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            3 -> {
                val mediaSource = target as AdsMediaSource
                val loadingState = payload as AdsMediaSource.ComponentListener
                mediaSource.adsLoader.stop(mediaSource, loadingState)
            }
            4 -> {
                val output = target as androidx.media3.exoplayer.video.do__2.if_
                // checkNotNull fails at once if no listener is set, instead of skipping the
                // callback.
                Assertions.checkNotNull(output.catch__3).onVideoSizeChanged(output, payload as VideoSize)
            }
            5 -> {
                val helper = target as FileSaveHelper
                val contentResolver = payload as ContentResolver
                // Nothing happens when no item is current, but once one is, both its content
                // values and its uri must be set.
                helper.currentItem.value?.let { imageInfo ->
                    imageInfo.contentValues!!.apply {
                        // The values are cleared first so that the update writes IS_PENDING and no
                        // stale columns.
                        clear()
                        // A zero clears the pending flag, which makes the saved item visible to
                        // other apps.
                        put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(imageInfo.uri!!, this, null, null)
                    }
                }
            }
            else -> {
                RemovalListeners.do__6(
                    target as RemovalListener<Any?, Any?>,
                    payload as RemovalNotification<Any?, Any?>,
                )
            }
        }
    }
}
