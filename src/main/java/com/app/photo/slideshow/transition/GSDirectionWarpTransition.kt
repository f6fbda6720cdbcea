/*
 * Open transition that hands a raw resource id and two strings read through App.getContext() to
 * GSTransition.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSDirectionWarpTransition : GSTransition(
    R.raw.directional_warp_transition_code,
    App.getContext().getString(R.string.dwarp),
    App.getContext().getString(R.string.drawable_dwarp)
)
