/*
 * Runs one deferred job chosen by kind, with target and argument cast to the types that job needs,
 * so a mismatched pair throws ClassCastException when run. The jobs are dropping a cached
 * connection by Uri, delivering a player message, reporting a download-preparation error,
 * reporting a video-enabled event, starting an interstitial ad load and launching a background
 * break operation.
 */
package androidx.browser.trusted

import android.content.Context
import android.net.Uri

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.app.photo.activities.MainActivity
import com.app.photo.ads.AdUtils
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.ads.`InterstitialAdManger$loadAd$1`
import com.app.photo.safebox.DataOperate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskRunnable(@JvmField val target: Any, @JvmField val argument: Any, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            // Removes the pool's connection entry keyed by the Uri.
            0 -> {
                (target as TrustedWebActivityServiceConnectionPool).mConnections.remove(argument as Uri)
            }
            1 -> {
                try {
                    ExoPlayerImplInternal.deliverMessage(argument as PlayerMessage)
                } catch (e: ExoPlaybackException) {
                    // The playback exception is logged and then wrapped in RuntimeException, so it
                    // escapes run on the calling thread instead of passing silently.
                    Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }

            2 -> {
                (target as DownloadHelper).apply {
                    // checkNotNull throws if the helper has no callback, rather than dropping the
                    // error.
                    Assertions.checkNotNull(callback).onPrepareError(this, argument as IOException)
                }
            }
            3 -> {
                Util.castNonNull((target as VideoRendererEventListener.EventDispatcher).listener).onVideoEnabled(
                    argument as DecoderCounters
                )
            }

            4 -> {
                val context = target as Context
                val adUnitId = argument as String
                InterstitialAdManger.apply {
                    // A load starts only if ads are allowed and this unit id is neither loading
                    // nor loaded, so repeated runs for the same id do not stack requests.
                    if (AdUtils.isValid() && !isAdLoading(adUnitId) && !isAdLoaded(adUnitId)) {
                        // The id is marked as loading before the asynchronous load begins, so
                        // checks made before it finishes see it.
                        loadingIds.add(adUnitId)
                        InterstitialAd.load(
                            context,
                            adUnitId,
                            AdRequest.Builder().build(),
                            `InterstitialAdManger$loadAd$1`(adUnitId)
                        )
                    }
                }
            }

            else -> {
                (target as DataOperate).apply {
                    var mainActivity = argument as MainActivity
                    // breakOperation runs on the IO dispatcher in the DataOperate's scope, so run
                    // returns without waiting for it.
                    scope.launch(Dispatchers.IO) {
                        breakOperation(mainActivity)
                    }
                }

            }
        }


    }
}
