/*
 * Open transition that supplies GSTransition with a raw resource id and two strings resolved at
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSDoomScreenTransition : GSTransition(
    R.raw.doom_screen_transition_code,
    App.getContext().getString(R.string.dooms),
    App.getContext().getString(R.string.drawable_dooms)
)
