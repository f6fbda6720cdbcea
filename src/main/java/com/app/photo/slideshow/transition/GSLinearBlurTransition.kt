/*
 * Open transition that hands a raw resource id and two strings read through App.getContext() to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSLinearBlurTransition : GSTransition(
    R.raw.linear_blur_transition_code,
    App.getContext().getString(R.string.linearblur),
    App.getContext().getString(R.string.drawable_linearblur)
)
