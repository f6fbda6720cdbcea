/*
 * Open GSTransition subclass whose two strings are read through App.getContext() each time it is
 * built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCrossHatchTransition : GSTransition(
    R.raw.cross_hatch_transition_code,
    App.getContext().getString(R.string.crossh),
    App.getContext().getString(R.string.drawable_crossh)
)
