/*
 * Builds a GSTransition from the wipe_down code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

class GSWipeDownTransition() : GSTransition(

    R.raw.wipe_down_transition_code,
    App.getContext().getString(R.string.wipedown),
    App.getContext().getString(R.string.drawable_wipedown)

)
