/*
 * Open transition that passes a raw resource id and two string resources, read at construction, to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSBowTieVerticalTransition : GSTransition(
    R.raw.bow_tie_vertical_transition_code,
    App.getContext().getString(R.string.bowtiev),
    App.getContext().getString(R.string.drawable_bowtiev)
)
