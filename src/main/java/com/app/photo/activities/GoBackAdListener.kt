/*
 * Ends FirstPermissionActivity after the interstitial, returning RESULT_OK with the type extra
 * from both the complete and the fail callbacks. The caller therefore gets a result whether or not
 * the ad shows.
 */
package com.app.photo.activities

import android.app.Activity
import android.content.Intent
import com.app.photo.App
import com.app.photo.ads.InterstitialAdManger

class GoBackAdListener(
    private val activity: FirstPermissionActivity,
    private val type: Int
) : App.OnOnceShowAdCompleteListener {
    override fun onOnceShowAdComplete() {
        // Only the complete path preloads the next interstitial; the fail path does not.
        InterstitialAdManger.loadInterstitialAd(
            activity,
            "ca-app-pub-0000000000000000/0000000000"
        )
        var intent = Intent()
        intent.putExtra("go_to_next_item", false)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("type", type))
        activity.finish()
    }


    override fun onOnceShowAdFail() {
        var intent = Intent()
        intent.putExtra("go_to_next_item", false)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("type", type))
        activity.finish()
    }
}
