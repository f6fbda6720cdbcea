/*
 * Open transition that can be extended; it passes a raw resource id and two looked-up strings to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSGridFlipTransition : GSTransition(
    R.raw.grid_flip_transition_code,
    App.getContext().getString(R.string.gridflip),
    App.getContext().getString(R.string.drawable_gridflip)
)
