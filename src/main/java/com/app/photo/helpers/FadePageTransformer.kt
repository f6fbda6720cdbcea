package com.app.photo.helpers

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The slideshow's fade: pages stay in place (the pager's slide is cancelled) and cross-fade, the
 * page leaving growing transparent while the next one appears.
 */
class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.translationX = view.width * -position
        view.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
