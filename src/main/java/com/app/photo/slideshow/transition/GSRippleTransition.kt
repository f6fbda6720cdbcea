/*
 * Open transition that supplies GSTransition with one raw resource id and two strings resolved at
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSRippleTransition : GSTransition(
    R.raw.ripple_transition_code,
    App.getContext().getString(R.string.ripple),
    App.getContext().getString(R.string.drawable_ripple)
)
