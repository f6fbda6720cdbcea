/*
 * Open transition that hands GSTransition a raw resource id and two strings resolved on
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSFlyEyeTransition : GSTransition(
    R.raw.fly_eye_transition_code,
    App.getContext().getString(R.string.flyeye),
    App.getContext().getString(R.string.drawable_flyeye)
)
