/*
 * Open GSTransition subclass; each instance looks up its two strings through App.getContext() when
 * it is created.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSDirectionWipeTransition : GSTransition(
    R.raw.direction_wipe_transition_code,
    App.getContext().getString(R.string.dwipe),
    App.getContext().getString(R.string.drawable_dwipe)
)
