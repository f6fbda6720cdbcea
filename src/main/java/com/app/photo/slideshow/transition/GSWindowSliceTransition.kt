/*
 * Builds a GSTransition from the window_slice code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWindowSliceTransition() : GSTransition(

    R.raw.window_slice_transition_code,
    App.getContext().getString(R.string.wslice),
    App.getContext().getString(R.string.drawable_wslice)

)
