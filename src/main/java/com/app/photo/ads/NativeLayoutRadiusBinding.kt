/*
 * Exposes the views of AdBannerLayoutRadiusBinding through AdNativeBinding, so code taking that
 * interface, such as NativeAdManger.bindAd, can register and fill them like any other ad layout.
 */
package com.app.photo.ads

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.photo.databinding.AdBannerLayoutRadiusBinding
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLayoutRadiusBinding(val binding: AdBannerLayoutRadiusBinding) : AdNativeBinding {

    /**
     * Every getter delegates to the wrapped binding on each access, so this adapter holds no view
     * state of its own.
     */
    override val root: NativeAdView
        get() = binding.root
    override val animationView: LottieAnimationView
        get() = binding.animationView
    override val adNative: ConstraintLayout
        get() = binding.adNative
    override val adAppIcon: ImageView
        get() = binding.adAppIcon
    override val adIcon: TextView
        get() = binding.adIcon
    override val adHeadline: TextView
        get() = binding.adHeadline
    override val adBody: TextView
        get() = binding.adBody
    override val adCallToAction: TextView
        get() = binding.adCallToAction
}
