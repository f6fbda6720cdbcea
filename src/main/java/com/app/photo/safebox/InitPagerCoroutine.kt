package com.app.photo.safebox

import androidx.fragment.app.Fragment
import com.app.photo.App
import com.app.photo.ads.InterstitialAdManger

/**
 * Opens a tapped vault [file] from one of the vault grids ([fragment] is the All, Photos or
 * Videos page): an interstitial first, then the vault viewer whether or not the ad showed.
 */
class InitPagerCoroutine(private val fragment: Fragment, private val file: EncryptionFile) {

    suspend fun run() {
        when (fragment) {
            is EncryptionVideoFragment -> fragment.showInterstitialAdForFile(fragment, file)
            is EncryptionPhotoFragment -> showAdThenOpen(fragment.mActivity!!) { fragment.gotoPhotoViewPager(file.newPath) }
            is EncryptionFragment -> showAdThenOpen(fragment.mActivity!!) { fragment.gotoPhotoViewPager(file.newPath) }
        }
    }

    private fun showAdThenOpen(activity: android.app.Activity, open: () -> Unit) {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        InterstitialAdManger.showInterstitialAd(activity, object : App.OnOnceShowAdCompleteListener {
            override fun onOnceShowAdComplete() {
                InterstitialAdManger.loadInterstitialAd(activity, adUnitId)
                open()
            }

            override fun onOnceShowAdFail() {
                open()
            }
        }, adUnitId)
    }
}
