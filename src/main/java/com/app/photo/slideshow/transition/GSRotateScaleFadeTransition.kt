/*
 * Builds a GSTransition from the rotate_scale_fade code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSRotateScaleFadeTransition() : GSTransition(

    R.raw.rotate_scale_fade_transition_code,
    App.getContext().getString(R.string.rotatesf),
    App.getContext().getString(R.string.drawable_rotatesf)

)
