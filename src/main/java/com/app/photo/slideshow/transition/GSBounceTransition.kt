/*
 * Final transition that hands its raw resource id and two looked-up strings to GSTransition's
 * constructor.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

class GSBounceTransition : GSTransition(
    R.raw.bounce_transition_code,
    App.getContext().getString(R.string.bounce),
    App.getContext().getString(R.string.drawable_bounce)
)
