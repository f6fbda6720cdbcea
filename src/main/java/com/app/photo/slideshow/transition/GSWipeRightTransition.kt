/*
 * Builds a GSTransition from the wipe_right code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWipeRightTransition() : GSTransition(

    R.raw.wipe_right_transition_code,
    App.getContext().getString(R.string.wiperight),
    App.getContext().getString(R.string.drawable_wiperight)

)
