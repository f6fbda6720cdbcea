/*
 * Builds a GSTransition from the window_blins code resource plus its localized name and
 * drawable-name strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSWindowBlindTransition() : GSTransition(

    R.raw.window_blins_transition_code,
    App.getContext().getString(R.string.wblinds),
    App.getContext().getString(R.string.drawable_wblinds)

)
