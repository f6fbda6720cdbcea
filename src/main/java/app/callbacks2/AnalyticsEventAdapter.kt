/*
 * Either sends one analytics event to an AnalyticsListener or links a completer to a Deferred,
 * depending on which interface method is called. Each method reads the two untyped constructor
 * values in its own way. For events, eventType 0 selects the tracks-changed callback and any other
 * value selects audio-enabled. For the resolver, source must be a Deferred.
 */
package app.callbacks2

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt.`do`
import kotlinx.coroutines.Deferred

class AnalyticsEventAdapter(
    private val source: Any,
    private val result: Any,
    private val eventType: Int,
) : ListenerSet.Event<AnalyticsListener>, CallbackToFutureAdapter.Resolver<Any?> {

    override fun invoke(listener: AnalyticsListener) {
        when (eventType) {
            0 ->
                listener.onTracksChanged(
                    source as AnalyticsListener.EventTime,
                    result as Tracks
                )

            else ->
                listener.onAudioEnabled(
                    source as AnalyticsListener.EventTime,
                    result as DecoderCounters
                )
        }
    }

    /**
     * The completion handler built by `do` from the completer and source is registered on the
     * Deferred, and result is returned unchanged as the resolver's return value.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (source as Deferred<*>).invokeOnCompletion(`do`(completer, source))
        return result
    }
}
