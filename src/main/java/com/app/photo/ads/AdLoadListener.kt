/*
 * Hides the native ad view when its load fails and records clicks. Clearing
 * NativeAdManger.lastShowTime on failure lets the next loadNativeAd call pass its 15-second check
 * at once.
 */
package com.app.photo.ads

import com.app.base.activities.BaseSimpleActivity
import com.app.base.ads.AdsUtils
import com.app.base.extensions.beGone
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(val activity: BaseSimpleActivity, val binding:AdNativeBinding):AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Once the activity is finished, views are left untouched.
        if (AdUtils.isActivityFinished(activity)){
            return
        }
        binding.root.beGone()
        NativeAdManger.lastShowTime=0
    }

    override fun onAdClicked() {
        AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
        AdUtils.recordAdClick()
    }
}
