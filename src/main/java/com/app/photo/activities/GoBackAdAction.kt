/*
 * Runs one showInterstitialAd call for FirstPermissionActivity, passing a GoBackAdListener that
 * carries the same activity and type.
 */
package com.app.photo.activities

import com.app.photo.ads.InterstitialAdManger

class GoBackAdAction(
    private val activity: FirstPermissionActivity,
    private val type:Int
) {

    fun show() {
        InterstitialAdManger.showInterstitialAd(
            activity,
            GoBackAdListener(activity,type),
            "ca-app-pub-0000000000000000/0000000000"
        )
    }
}
