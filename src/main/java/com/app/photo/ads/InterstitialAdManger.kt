package com.app.photo.ads

import android.app.Activity
import android.content.Context
import com.app.photo.App
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Interstitial ads, one cached per ad unit id, with the ids whose load is under way.
 */
object InterstitialAdManger {
    val adCache = HashMap<String, InterstitialAd>()
    val loadingIds = HashSet<String>()

    fun isAdLoading(adUnitId: String): Boolean = loadingIds.contains(adUnitId)

    fun isAdLoaded(adUnitId: String): Boolean = adCache.containsKey(adUnitId)

    /**
     * Skips the request when ads are not valid or this unit is already loading or loaded; the id
     * is marked as loading before the request, so a second call made during the load is skipped.
     */
    fun loadInterstitialAd(context: Context, adUnitId: String) {
        if (AdUtils.isValid() && !isAdLoading(adUnitId) && !isAdLoaded(adUnitId)) {
            loadingIds.add(adUnitId)
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        loadingIds.remove(adUnitId)
                        adCache[adUnitId] = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadingIds.remove(adUnitId)
                    }
                })
        }
    }

    /**
     * Shows the ad cached under [adUnitId] once and drops it; the listener hears
     * onOnceShowAdComplete after a shown ad is dismissed, and onOnceShowAdFail when no ad was
     * cached or it failed to show.
     */
    fun showInterstitialAd(activity: Activity, listener: App.OnOnceShowAdCompleteListener, adUnitId: String) {
        val ad = adCache.remove(adUnitId)
        if (ad == null || AdUtils.isActivityFinished(activity)) {
            listener.onOnceShowAdFail()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onOnceShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                listener.onOnceShowAdFail()
            }

            override fun onAdClicked() {
                AdUtils.recordAdClick()
            }
        })
        ad.show(activity)
    }
}
