/*
 * Open transition that hands GSTransition a raw resource id plus two strings resolved at
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCircleTransition : GSTransition(
    R.raw.circle_transition_code,
    App.getContext().getString(R.string.circle),
    App.getContext().getString(R.string.drawable_circle)
)
