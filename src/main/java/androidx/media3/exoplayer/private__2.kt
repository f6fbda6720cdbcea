/*
 * Adapter serving three callback types from one target. As a listener event, kind 0 reports the
 * loading flag else__2 of an h_2, kind 1 delivers a cue list and every other kind reports a DRM
 * session release. As a Consumer it appends each CuesWithTiming to an ImmutableList builder, and
 * as an activity result callback it resumes the InvisibleFragment with a RationaleResultCallback.
 */
package androidx.media3.exoplayer

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.text.CuesWithTiming
import callbacks.RationaleResultCallback
import com.google.common.collect.ImmutableList
import com.permissionx.guolindev.request.InvisibleFragment

class private__2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ListenerSet.Event<Any>, Consumer<CuesWithTiming>, ActivityResultCallback<Any?> {

    override fun invoke(listener: Any?) {
        val mIsLoading: h_2
        when (kind) {
            0 -> {
                mIsLoading = target as h_2
                (listener as Player.Listener).onLoadingChanged(mIsLoading.else__2)
                // Both the deprecated and the current loading callback receive the same else__2
                // value, so listeners overriding either one see the change.
                listener.onIsLoadingChanged(mIsLoading.else__2)
            }
            1 -> (listener as Player.Listener).onCues(target as List<Cue>?)
            else -> (listener as AnalyticsListener).onDrmSessionReleased(target as AnalyticsListener.EventTime?)
        }
    }

    override fun onActivityResult(it: Any?) {
        (target as InvisibleFragment).for__2(RationaleResultCallback(target))
    }

    override fun accept(t: CuesWithTiming) {
        (target as ImmutableList.Builder<CuesWithTiming>).add(t)
    }
}
