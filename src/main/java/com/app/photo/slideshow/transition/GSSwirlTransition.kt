/*
 * Builds a GSTransition from the swirl code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSSwirlTransition() : GSTransition(

    R.raw.swirl_transition_code,
    App.getContext().getString(R.string.swirl),
    App.getContext().getString(R.string.drawable_swirl)

)
