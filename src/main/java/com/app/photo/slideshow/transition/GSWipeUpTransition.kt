/*
 * Builds a GSTransition from the wipe_up code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWipeUpTransition() : GSTransition(

    R.raw.wipe_up_transition_code,
    App.getContext().getString(R.string.wipeup),
    App.getContext().getString(R.string.drawable_wipeup)

)
