/*
 * Open GSTransition subclass; each instance reads its two strings through App.getContext() when it
 * is created.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSPixelIzeTransition : GSTransition(
    R.raw.pixelize_transition_code,
    App.getContext().getString(R.string.pixelize),
    App.getContext().getString(R.string.drawable_pixelize)
)
