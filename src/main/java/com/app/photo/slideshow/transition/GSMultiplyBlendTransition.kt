/*
 * Open GSTransition subclass built from a raw resource id and two strings read through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSMultiplyBlendTransition : GSTransition(
    R.raw.multiply_blend_transition_code,
    App.getContext().getString(R.string.mblend),
    App.getContext().getString(R.string.drawable_mblend)
)
