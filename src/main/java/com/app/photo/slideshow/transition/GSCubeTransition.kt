/*
 * Open GSTransition subclass built from a raw resource id and two looked-up strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCubeTransition : GSTransition(
    R.raw.cube_transition_code,
    App.getContext().getString(R.string.cube),
    App.getContext().getString(R.string.drawable_cube),
)
