/*
 * Open GSTransition subclass built from one raw resource id and two strings read through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSColorPhaseTransition : GSTransition(
    R.raw.color_phase_transition_code,
    App.getContext().getString(R.string.colorphase),
    App.getContext().getString(R.string.drawable_colorphase)
)
