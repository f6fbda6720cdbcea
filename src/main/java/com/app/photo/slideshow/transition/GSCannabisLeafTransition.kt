/*
 * Open transition whose constructor arguments are a raw resource id and two strings read through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCannabisLeafTransition : GSTransition(
    R.raw.cannabis_leaf_transition_code,
    App.getContext().getString(R.string.cannabisleaf),
    App.getContext().getString(R.string.drawable_cannabisleaf)
)
