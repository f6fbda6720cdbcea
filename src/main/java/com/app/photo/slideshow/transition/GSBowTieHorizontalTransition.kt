/*
 * Open GSTransition subclass; both strings are looked up through App.getContext() each time an
 * instance is built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSBowTieHorizontalTransition : GSTransition(
    R.raw.bow_tie_horizontal_transition_code,
    App.getContext().getString(R.string.bowtieh),
    App.getContext().getString(R.string.drawable_bowtieh)
)
