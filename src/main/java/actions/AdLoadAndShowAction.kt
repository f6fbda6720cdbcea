package actions

import android.view.ViewGroup
import app.callbacks2.NativeAdLoadListener
import com.app.base.activities.BaseSimpleActivity
import com.app.photo.ads.AdUtils
import com.app.photo.ads.NativeAdManger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * Shows the native ad cached under [adId] in [viewGroup]; without one, loads an ad, caches it as
 * NativeAdLoadListener does, and shows it. Run by LazyLoadingManager once the ad SDK is ready.
 */
class AdLoadAndShowAction(
    private val activity: BaseSimpleActivity,
    private val adId: String,
    private val viewGroup: ViewGroup,
    private val type: String
) : Runnable {
    override fun run() {
        val cached = NativeAdManger.getLoadAd(adId)
        if (cached != null) {
            NativeAdManger.showNativeAd(activity, cached, viewGroup, type)
            return
        }
        AdLoader.Builder(activity, adId)
            .forNativeAd { ad ->
                NativeAdLoadListener(activity, adId, 3).onNativeAdLoaded(ad)
                if (!AdUtils.isActivityFinished(activity)) {
                    NativeAdManger.showNativeAd(activity, ad, viewGroup, type)
                }
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
