/*
 * Adapter that lets one target object answer four interfaces: a codec scorer, a progressive
 * extractor factory, a listener-set event and an activity result callback. The interface being
 * called decides how target is cast, and kind is read only in invoke and onActivityResult.
 */
package androidx.media3.exoplayer

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.extractor.ExtractorsFactory
import callbacks.FragmentPermissionCallback
import com.app.photo.activities.SimpleActivity
import com.permissionx.guolindev.request.InvisibleFragment

class finally__2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ListenerSet.Event<Any>, MediaCodecUtil.case__2<MediaCodecInfo>, ProgressiveMediaExtractor.Factory, ActivityResultCallback<Any?> {

    /**
     * Scores a codec 1 when it can functionally handle the Format held in target and 0 otherwise.
     */
    override fun do__6(mediaCodecInfo: MediaCodecInfo?): Int {
        return if (mediaCodecInfo!!.isFormatFunctionallySupported(target as Format)) 1 else 0
    }

    /**
     * Each call builds a new BundledExtractorsAdapter around the same ExtractorsFactory; playerId
     * is not used.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId?): ProgressiveMediaExtractor {
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> (listener as Player.Listener).onTracksChanged((target as h_2).this__3.tracks)
            else -> (listener as AnalyticsListener).onDrmKeysRestored(target as AnalyticsListener.EventTime)
        }
    }

    override fun onActivityResult(it: Any?) {
        when (kind) {
            // kind 4 passes the boolean result and pendingPermission to the activity; every other
            // kind, including 0, resumes the InvisibleFragment with a FragmentPermissionCallback
            // and ignores the result value.
            4 -> (target as SimpleActivity).isPermissionGranted(it as Boolean, (target as SimpleActivity).pendingPermission)
            else -> (target as InvisibleFragment).for__2(FragmentPermissionCallback(target))
        }
    }
}
