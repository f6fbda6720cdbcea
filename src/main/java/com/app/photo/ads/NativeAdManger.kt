/*
 * Loads, binds and tears down native ads, choosing one of three layouts by a type string.
 * loadAndShowNativeAd defers the work through LazyLoadingManager.readyThen. showNativeAd inflates
 * a layout, swaps it into the container and fills it through bindAd. The shared lastShowTime is
 * set when an ad is shown and cleared on failure or destroy; loadNativeAd and
 * destroyNativeAdOnPause only act when more than 15 seconds have passed since it was set. adCache
 * maps ad unit ids to ads; getLoadAd reads it, and each destroy path removes the entry for one id.
 */
package com.app.photo.ads

import actions.AdLoadAndShowAction
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.callbacks2.NativeAdLoadListener
import com.app.base.activities.BaseSimpleActivity
import com.app.base.ads.AdsUtils
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.AdBannerLayoutBinding
import com.app.photo.databinding.AdBannerLayoutRadiusBinding
import com.app.photo.databinding.AdNativeLayoutBinding
import com.app.photo.gdpr.LazyLoadingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdManger {
    /**
     * Keyed by ad unit id; an entry removed by a destroy method is also destroyed.
     */
    val adCache = HashMap<String, NativeAd>()
    /**
     * createBinding has no branch for this type, so it gets the else-branch banner layout.
     */
    val TYPE_NORMAL = ""
    val TYPE_DETAIL = "detail"
    val TYPE_FOLDER="folder"
    @JvmField
    var lastShowTime: Long = 0
    private fun createBinding(
        activity: BaseSimpleActivity,
        type: String
    ): AdNativeBinding {
        // Each branch inflates a layout, binds its root again to get the typed binding, and wraps
        // that with toAdBinding as the shared interface.
        return when (type) {
            TYPE_DETAIL -> {
                val binding = AdNativeLayoutBinding.inflate(activity.layoutInflater)
                AdNativeLayoutBinding.bind(binding.root).toAdBinding()
            }
            TYPE_FOLDER->{
                val binding = AdBannerLayoutRadiusBinding.inflate(activity.layoutInflater)
                AdBannerLayoutRadiusBinding.bind(binding.root).toAdBinding()
            }
            else -> {
                val binding = AdBannerLayoutBinding.inflate(activity.layoutInflater)
                AdBannerLayoutBinding.bind(binding.root).toAdBinding()
            }
        }
    }

    /**
     * 加载原生广告
     */
    fun loadAndShowNativeAd(activity: BaseSimpleActivity, adId: String, viewGroup: ViewGroup, type: String = TYPE_NORMAL) {
        // Nothing loads here; an action holding every argument is handed to
        // LazyLoadingManager.readyThen.
        LazyLoadingManager.readyThen(AdLoadAndShowAction(activity,adId,viewGroup,type))
    }

    fun loadNativeAd(activity: BaseSimpleActivity, adId: String, type: String = "") {
        if (!AdUtils.isValid()) {
            return
        }
        // Whole seconds by integer division: shown 15 999 ms ago gives 15 and the load is skipped;
        // 16 000 ms ago gives 16 and it proceeds.
        val lastTime = (System.currentTimeMillis() - lastShowTime) / 1000
        if (lastTime <= 15) {
            //切换广告不能过于频繁
            return
        }
        // The binding is inflated before the request so the failure callback below can hide its
        // root.
        val binding = createBinding(activity, type)
        // Ad content goes to NativeAdLoadListener; the AdListener below handles only failure and
        // clicks, as AdLoadListener does.
        val adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd(NativeAdLoadListener(activity, adId, 3))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (AdUtils.isActivityFinished(activity)) {
                        return
                    }
                    binding.root.beGone()
                    // Clearing the show time lets the next loadNativeAd call pass the throttle at
                    // once.
                    lastShowTime = 0
                }

                override fun onAdClicked() {
                    AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                    AdUtils.recordAdClick()
                }
            })
            .build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * 显示原生广告
     */
    fun showNativeAd(activity: BaseSimpleActivity, nativeAd: NativeAd, viewGroup: ViewGroup, type: String = TYPE_NORMAL) {
        // With a finished activity no view is added and lastShowTime keeps its old value.
        if (AdUtils.isActivityFinished(activity)) {
            return
        }
        val binding = createBinding(activity, type)
        // Any previous ad view is removed, so the container holds only the new one.
        viewGroup.removeAllViews()
        viewGroup.addView(binding.root)

        bindAd(nativeAd, binding)
        // Stamped only after binding, this starts the 15-second window.
        lastShowTime = System.currentTimeMillis()
    }

    private fun bindAd(ad: NativeAd, binding: AdNativeBinding) {
        val nativeAdView = binding.root
        // Registering the asset views lets NativeAdView attribute clicks on them to the ad.
        nativeAdView.headlineView = binding.adHeadline
        nativeAdView.bodyView = binding.adBody
        nativeAdView.callToActionView = binding.adCallToAction
        nativeAdView.iconView = binding.adAppIcon

        binding.adHeadline.text = ad.headline

        // A missing body or call-to-action becomes INVISIBLE and keeps its space; a missing icon
        // becomes GONE and frees it.
        if (ad.body == null) {
            binding.adBody.visibility = View.INVISIBLE
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = ad.body
        }

        if (ad.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = ad.callToAction
            binding.adCallToAction.setTextColor(Color.parseColor("#FFFFFF"))
        }

        if (ad.icon == null) {
            binding.adAppIcon.visibility = View.GONE
        } else {
            binding.adAppIcon.setImageDrawable(ad.icon?.drawable)
            binding.adAppIcon.visibility = View.VISIBLE
        }

        // Comes after the asset views are registered and filled.
        nativeAdView.setNativeAd(ad)

        // Stops and hides the placeholder animation, then reveals the ad content.
        binding.animationView.cancelAnimation()
        binding.animationView.beGone()
        binding.adNative.beVisible()
    }

    fun getLoadAd(adId: String): NativeAd? {
        // Null when the id has no cached ad.
        return adCache[adId]
    }

    fun destroyNativeAd(adId: String) {
        // An unknown id skips destroy but still clears lastShowTime.
        adCache.remove(adId)?.let {
            it.destroy()
        }
        lastShowTime = 0
    }

    /**
     * 销毁广告
     */
    fun destroyNativeAdOnPause(activity: BaseSimpleActivity, adId: String, adContainer: ViewGroup) {
        // Same whole-seconds measure as loadNativeAd: an ad shown 10 s ago survives the pause, one
        // shown 20 s ago is destroyed.
        val lastTime = (System.currentTimeMillis() - lastShowTime) / 1000
        if (lastTime > 15) {
            adCache.remove(adId)?.let {
                it.destroy()
            }
            // The cached ad is destroyed even for a finished activity; only the container cleanup
            // is skipped.
            if (AdUtils.isActivityFinished(activity)) {
                return
            }
            adContainer.removeAllViews()
        }
    }

}
