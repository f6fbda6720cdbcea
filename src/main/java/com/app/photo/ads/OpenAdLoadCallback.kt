/*
 * Records the result of an app-open ad load in OpenAppAdManger: failure only clears the loading
 * flag, while success stores the ad and stamps loadTime for the one-hour expiry check.
 */
package com.app.photo.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.octool.photogallery.plus.Doodler

class OpenAdLoadCallback :AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        OpenAppAdManger.loading = false
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        Doodler.doSet(OpenAppAdManger.adUnitId,ad)
        OpenAppAdManger.loading = false
        OpenAppAdManger.appOpenAd = ad
        OpenAppAdManger.loadTime = System.currentTimeMillis()
    }
}
