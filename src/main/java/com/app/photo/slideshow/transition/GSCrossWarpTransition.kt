/*
 * Open transition that passes GSTransition a raw resource id and two strings resolved when an
 * instance is constructed.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCrossWarpTransition :
    GSTransition(
        R.raw.cross_warp_transition_code,
        App.getContext().getString(R.string.crossw),
        App.getContext().getString(R.string.drawable_crossw)
    )
