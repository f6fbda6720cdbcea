/*
 * Holds two untyped values whose meaning depends on which interface method runs. As a ListenerSet
 * event, it forwards them to one AnalyticsListener callback chosen by id. As a consent-update
 * failure listener, it reads source as ConsentInformation and result as a no-argument dismiss
 * callback.
 */
package app.callbacks2

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.app.photo.App
import com.app.photo.ads.LoadAdSdk
import com.app.photo.gdpr.GdprConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentUpdateHandler(
    private val source: Any,
    private val result: Any,
    private val id: Int,
) : ListenerSet.Event<AnalyticsListener>,
    ConsentInformation.OnConsentInfoUpdateFailureListener{

    override fun invoke(listener: AnalyticsListener) {
        // id 0 selects track selection parameters, 1 selects cues, and every other value,
        // including negative ones, selects video-disabled. A source or result of the wrong type
        // throws ClassCastException at the cast.
        when (id) {

            0 -> {
                listener.onTrackSelectionParametersChanged(
                    (source as AnalyticsListener.EventTime),
                    (result as TrackSelectionParameters)
                )
            }

            1 -> {
                listener.onCues(
                    (source as AnalyticsListener.EventTime),
                    (result as List<Cue>)
                )
            }

            else -> {
                listener.onVideoDisabled(
                    (source as AnalyticsListener.EventTime),
                    (result as DecoderCounters)
                )
            }
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val consentManager = GdprConsentManager
        val consentInformation = source as ConsentInformation
        val onDismissed = result as () -> Unit

        // A failed update still lets ads load when the consent state already held allows
        // requesting them, and onDismissed runs whether or not they load.
        if (consentInformation.canRequestAds()) {
            LoadAdSdk.loadAdSdk(App.context)
        }

        onDismissed.invoke()
    }
}
