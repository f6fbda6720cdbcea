/*
 * Builds a GSTransition from the wind code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWindTransition() : GSTransition(

    R.raw.wind_transition_code,
    App.getContext().getString(R.string.wind),
    App.getContext().getString(R.string.drawable_wind)

)
