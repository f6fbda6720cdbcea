/*
 * Open GSTransition subclass; its two strings come from App.getContext() each time an instance is
 * built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSFadeGrayScaleTransition : GSTransition(
    R.raw.fade_gray_scale_transition_code,
    App.getContext().getString(R.string.fgrays),
    App.getContext().getString(R.string.drawable_fgrays)
)
