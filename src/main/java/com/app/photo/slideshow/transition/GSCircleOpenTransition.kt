/*
 * Open GSTransition subclass; its strings come from App.getContext() whenever an instance is
 * created.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSCircleOpenTransition : GSTransition(
    R.raw.circle_open_transition_code,
    App.getContext().getString(R.string.circleopen),
    App.getContext().getString(R.string.drawable_circleopen)
)
