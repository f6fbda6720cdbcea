/*
 * Open GSTransition subclass built from one raw resource id and two strings read through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSDoorWayTransition : GSTransition(
    R.raw.door_way_transition_code,
    App.getContext().getString(R.string.doorway),
    App.getContext().getString(R.string.drawable_doorway)
)
