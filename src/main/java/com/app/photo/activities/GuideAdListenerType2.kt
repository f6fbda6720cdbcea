/*
 * Finishes the guide with result type 2 once an interstitial ad is shown or fails to show, and
 * only a completed showing also preloads another interstitial.
 */
package com.app.photo.activities

import com.app.photo.App
import com.app.photo.ads.InterstitialAdManger

class GuideAdListenerType2(private val activity: GuideActivity) : App.OnOnceShowAdCompleteListener {
    override fun onOnceShowAdComplete() {
        InterstitialAdManger.loadInterstitialAd(activity, "YOUR_GUIDE_CLOSE_INTERSTITIAL_AD_UNIT_ID")

        activity.gotoMain(2)
    }

    override fun onOnceShowAdFail() {
        activity.gotoMain(2)
    }
}
