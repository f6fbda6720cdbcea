/*
 * Forwards one of four Media3 analytics callbacks, or reloads an encryption list on a swipe
 * refresh, depending on which interface the caller uses. In both roles the untyped fields any and
 * binding are cast to the types that role needs. As a ListenerSet.Event, uriRequest picks the
 * callback. As an OnRefreshListener, the fields must hold an EncryptionFragment and its list
 * binding. Building an instance with the wrong argument types for its role makes the casts throw
 * ClassCastException.
 */
package app.callbacks2

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.photo.databinding.ActivityEncryptionPhotoListBinding
import com.app.photo.safebox.EncryptionFragment

class EncryptionListRefreshListener(private val any: Any, private val binding: Any, private val uriRequest: Int) : ListenerSet.Event<AnalyticsListener>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun invoke(invoke: AnalyticsListener) {
        // Values 0, 1 and 2 select specific callbacks, and any other value, negatives included,
        // falls through to onCues.
        when (uriRequest) {
            0 -> invoke.onAudioTrackInitialized(any as AnalyticsListener.EventTime, binding as AudioSink.AudioTrackConfig)

            1 -> invoke.onPlaybackParametersChanged(any as AnalyticsListener.EventTime, binding as PlaybackParameters)

            2 -> invoke.onAudioCodecError(any as AnalyticsListener.EventTime, binding as Exception)

            else -> invoke.onCues(any as AnalyticsListener.EventTime, binding as CueGroup)
        }
    }

    override fun onRefresh() {
        val fragment = any as EncryptionFragment
        val binding1 = binding as ActivityEncryptionPhotoListBinding
        // The fragment's encryptionPath and mode are read at refresh time, so the reload uses
        // their current values.
        fragment.dataOperate.initEncryption(fragment.encryptionPath, fragment.mode)
        // The spinner is cleared as soon as initEncryption returns, without waiting on anything
        // further.
        binding1.encryptionMainRefreshLayout.isRefreshing = false
    }
}
