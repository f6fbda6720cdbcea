/*
 * Open GSTransition subclass built from a raw resource id and two strings read through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSGlitchTransition : GSTransition(
    R.raw.glitch_memory_transition_code,
    App.getContext().getString(R.string.glitchm),
    App.getContext().getString(R.string.drawable_glitchm)
)
