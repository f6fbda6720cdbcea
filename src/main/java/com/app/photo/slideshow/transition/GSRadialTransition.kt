/*
 * Open transition that passes a raw resource id and two strings read through App.getContext() to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSRadialTransition : GSTransition(
    R.raw.radial_transition_code,
    App.getContext().getString(R.string.radial),
    App.getContext().getString(R.string.drawable_radial)
)
