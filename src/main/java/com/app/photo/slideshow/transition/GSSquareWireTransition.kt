/*
 * Builds a GSTransition from the square_wire code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSSquareWireTransition() : GSTransition(

    R.raw.square_wire_transition_code,
    App.getContext().getString(R.string.swire),
    App.getContext().getString(R.string.drawable_swire)

)
