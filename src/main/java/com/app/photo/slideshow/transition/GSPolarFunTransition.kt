/*
 * Open transition that hands GSTransition a raw resource id and two strings resolved on
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSPolarFunTransition : GSTransition(
    R.raw.polar_funtion_transition_code,
    App.getContext().getString(R.string.polar),
    App.getContext().getString(R.string.drawable_polar)
)
