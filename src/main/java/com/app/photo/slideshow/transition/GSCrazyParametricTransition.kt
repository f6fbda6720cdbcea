/*
 * Open transition that can be subclassed; it supplies a raw resource id and two looked-up strings
 * to GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCrazyParametricTransition : GSTransition(
    R.raw.crazy_parametric_fun_transition_code,
    App.getContext().getString(R.string.cparametric),
    App.getContext().getString(R.string.drawable_cparametric)
)
