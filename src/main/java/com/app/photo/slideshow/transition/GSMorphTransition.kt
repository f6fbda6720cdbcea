/*
 * Open GSTransition subclass; both strings are looked up through App.getContext() each time it is
 * built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSMorphTransition : GSTransition(
    R.raw.morph_transition_code,
    App.getContext().getString(R.string.morph),
    App.getContext().getString(R.string.drawable_morph)
)
