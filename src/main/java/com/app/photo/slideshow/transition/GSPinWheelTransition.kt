/*
 * Open transition whose constructor passes GSTransition a raw resource id and two looked-up
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSPinWheelTransition : GSTransition(
    R.raw.pin_wheel_transition_code,
    App.getContext().getString(R.string.pinwheel),
    App.getContext().getString(R.string.drawable_pinwheel)
)
