/*
 * Open transition whose constructor passes a raw resource id and two looked-up strings to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSDreamyTransition : GSTransition(
    R.raw.dreamy_transition_code,
    App.getContext().getString(R.string.dreamy),
    App.getContext().getString(R.string.drawable_dreamy)
)
