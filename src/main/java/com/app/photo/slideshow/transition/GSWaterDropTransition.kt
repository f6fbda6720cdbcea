/*
 * Builds a GSTransition from the water_drop code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWaterDropTransition() : GSTransition(

    R.raw.water_drop_transition_code,
    App.getContext().getString(R.string.waterd),
    App.getContext().getString(R.string.drawable_waterd)

)
