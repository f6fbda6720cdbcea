/*
 * Adapts the three native ad layouts (plain, rounded and banner) to one set of eight views, so
 * code that fills an ad works through AdNativeBinding alone. Each toAdBinding extension wraps one
 * layout binding. Two of them return a wrapper class, and the plain banner gets an anonymous
 * object.
 */
package com.app.photo.ads

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.photo.databinding.AdBannerLayoutBinding
import com.app.photo.databinding.AdBannerLayoutRadiusBinding
import com.app.photo.databinding.AdNativeLayoutBinding
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of a native ad layout that NativeAdManger fills, whatever layout variant holds them.
 */
interface AdNativeBinding {
    /**
     * The NativeAdView that holds the other seven views of the layout.
     */
    val root: NativeAdView
    val animationView: LottieAnimationView
    val adNative: ConstraintLayout
    val adAppIcon: ImageView
    val adIcon: TextView
    val adHeadline: TextView
    val adBody: TextView
    val adCallToAction: TextView
}

fun AdNativeLayoutBinding.toAdBinding(): AdNativeBinding = NativeLayoutBinding(this)

fun AdBannerLayoutRadiusBinding.toAdBinding(): AdNativeBinding = NativeLayoutRadiusBinding(this)

/** The plain banner layout, which has no wrapper class of its own. */
fun AdBannerLayoutBinding.toAdBinding(): AdNativeBinding = object : AdNativeBinding {
    // These are getters rather than stored values, so each read goes straight to the banner
    // binding's view.
    override val root: NativeAdView get() = this@toAdBinding.root
    override val animationView: LottieAnimationView get() = this@toAdBinding.animationView
    override val adNative: ConstraintLayout get() = this@toAdBinding.adNative
    override val adAppIcon: ImageView get() = this@toAdBinding.adAppIcon
    override val adIcon: TextView get() = this@toAdBinding.adIcon
    override val adHeadline: TextView get() = this@toAdBinding.adHeadline
    override val adBody: TextView get() = this@toAdBinding.adBody
    override val adCallToAction: TextView get() = this@toAdBinding.adCallToAction
}
