/*
 * Builds a GSTransition from the simple_zoom code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSSimpleZoomTransition() : GSTransition(

    R.raw.simple_zoom_transition_code,
    App.getContext().getString(R.string.szoom),
    App.getContext().getString(R.string.drawable_szoom)

)
