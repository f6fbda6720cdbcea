/*
 * Open GSTransition subclass whose two strings are read through App.getContext() when each
 * instance is created.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSInHeartTransition : GSTransition(
    R.raw.in_heart_transition_code,
    App.getContext().getString(R.string.inheart),
    App.getContext().getString(R.string.drawable_inheart)
)
