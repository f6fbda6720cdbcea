/*
 * Builds a GSTransition from the wipe_left code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWipeLeftTransition() : GSTransition(

    R.raw.wipe_left_transition_code,
    App.getContext().getString(R.string.wipeleft),
    App.getContext().getString(R.string.drawable_wipeleft)

)
