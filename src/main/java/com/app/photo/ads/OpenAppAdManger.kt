/*
 * Holds one app-open ad and shows it only when it is present and was loaded under an hour ago.
 * Otherwise, and also after the ad is dismissed or fails to show, it notifies the listener and
 * calls loadOpenAd. OpenAdLoadCallback fills appOpenAd, loading and loadTime.
 */
package com.app.photo.ads

import android.app.Activity
import android.content.Context
import androidx.core.widget.if_
import com.app.photo.App
import com.app.photo.gdpr.LazyLoadingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

object OpenAppAdManger {
    var appOpenAd: AppOpenAd? = null
    /**
     * OpenAdLoadCallback clears it on both success and failure.
     */
    var loading = false
    val adUnitId: String =AdIdConstant.OPEN
    var loadTime: Long = 0

    /**
     * 是否有缓存并且没有过期
     */
    private fun isAdAvailable(): Boolean {
        // 3600000 ms is one hour: an ad loaded 59 minutes ago is usable, one loaded 61 minutes ago
        // is not.
        return (appOpenAd != null
                && loadTime != 0L
                && System.currentTimeMillis() - loadTime < 3600000)
    }

    fun isAdLoading():Boolean{
        return loading
    }

    fun isAdLoaded(): Boolean {
        return appOpenAd != null
    }

    fun loadOpenAd(context: Context){
        LazyLoadingManager.readyThen(if_(context,8))
    }

    fun showOpenAd(activity: Activity, onShowAdCompleteListener: App.OnShowAdCompleteListener) {
        // A stale ad goes to the else branch, where appOpenAd is kept rather than cleared.
        if (isAdLoaded() && isAdAvailable()) {
            // The callback is set before show, so dismissal and failure both drop the ad, notify
            // the listener and request a fresh one.
            appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                    loadOpenAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                    loadOpenAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                }

                override fun onAdClicked() {
                    AdUtils.recordAdClick()
                }
            })
            appOpenAd!!.show(activity)
        } else {
            onShowAdCompleteListener.onShowAdComplete()
            loadOpenAd(activity)
        }
    }
}
