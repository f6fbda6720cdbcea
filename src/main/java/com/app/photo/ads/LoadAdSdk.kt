package com.app.photo.ads

import android.content.Context
import com.app.photo.gdpr.LazyLoadingManager
import com.google.android.gms.ads.MobileAds

/** Starts the ad SDK once consent allows it; ad work queued on LazyLoadingManager runs then. */
object LoadAdSdk {
    fun loadAdSdk(context: Context) {
        MobileAds.initialize(context) {
            LazyLoadingManager.setReady()
        }
    }
}
