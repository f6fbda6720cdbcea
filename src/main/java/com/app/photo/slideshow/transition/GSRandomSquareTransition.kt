/*
 * Open GSTransition subclass whose two strings are looked up through App.getContext() each time it
 * is built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSRandomSquareTransition : GSTransition(
    R.raw.random_squares_transition_code,
    App.getContext().getString(R.string.randoms),
    App.getContext().getString(R.string.drawable_randoms)
)
