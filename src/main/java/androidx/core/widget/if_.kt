package androidx.core.widget

import android.content.Context
import com.app.photo.ads.OpenAdLoadCallback
import com.app.photo.ads.OpenAppAdManger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Deferred ad work picked by kind. Kind 8 loads the app-open ad for [target] (a Context) unless
 * one is loading or loaded; OpenAdLoadCallback stores it.
 */
class if_(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                if (OpenAppAdManger.isAdLoading() || OpenAppAdManger.isAdLoaded()) {
                    return
                }
                OpenAppAdManger.loading = true
                AppOpenAd.load(target as Context, OpenAppAdManger.adUnitId, AdRequest.Builder().build(), OpenAdLoadCallback())
            }
        }
    }
}
