/*
 * Forwards one of three analytics callbacks, or stores a freshly loaded native ad. In the ad role,
 * any must be a BaseSimpleActivity and any2 the cache key string. An ad that arrives after the
 * activity has finished is destroyed and never cached. Otherwise the ad already held under that
 * key is destroyed and replaced, and the new ad is also handed to Doodler.doSet under the same
 * key.
 */
package app.callbacks2

import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.app.base.activities.BaseSimpleActivity
import com.app.photo.ads.AdUtils
import com.app.photo.ads.NativeAdManger
import com.google.android.gms.ads.nativead.NativeAd
import com.octool.photogallery.plus.Doodler

class NativeAdLoadListener(private val any: Any, private val any2: Any,private val request: Int) : ListenerSet.Event<AnalyticsListener>, NativeAd.OnNativeAdLoadedListener {
    override fun invoke(invoke: AnalyticsListener) {
        // Values 0 and 1 select specific callbacks, and every other value ends in onAudioDisabled.
        when(request){
            0->{
                invoke.onAvailableCommandsChanged(any as AnalyticsListener.EventTime, any2 as Player.Commands)
            }
            1->{
                invoke.onMetadata(any as AnalyticsListener.EventTime, any2 as Metadata)
            }
            else->{
                invoke.onAudioDisabled(any as AnalyticsListener.EventTime, any2 as DecoderCounters)
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity1 = any as BaseSimpleActivity
        // When AdUtils.isActivityFinished reports true, the new ad is released at once and nothing
        // is cached.
        if (AdUtils.isActivityFinished(activity1)) {
            nativeAd.destroy()
        } else {
            // The previous ad under this key is destroyed before being overwritten, and a null
            // from getLoadAd means there is nothing to release.
            NativeAdManger.getLoadAd(any2 as String)?.destroy()
            // The map key is any2 as passed, which the cast above already required to be a String.
            NativeAdManger.adCache[any2] = nativeAd
            Doodler.doSet(any2,nativeAd)
        }
    }
}
