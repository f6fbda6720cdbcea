/*
 * Builds a GSTransition from the swap code resource plus its localized name and drawable-name
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSSwapTransition() : GSTransition(

    R.raw.swap_transition_code,
    App.getContext().getString(R.string.swap),
    App.getContext().getString(R.string.drawable_swap)

)
