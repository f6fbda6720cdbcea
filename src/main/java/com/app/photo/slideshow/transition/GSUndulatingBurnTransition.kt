/*
 * Builds a GSTransition from the undulating_burn_out code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSUndulatingBurnTransition() : GSTransition(

    R.raw.undulating_burn_out_transition_code,
    App.getContext().getString(R.string.uburno),
    App.getContext().getString(R.string.drawable_uburno)

)
