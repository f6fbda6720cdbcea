/*
 * Holds a transition's raw code resource id, display name and drawable name; the defaults give the
 * no-animation entry, and the strings are read from resources each time an instance is built.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R
import java.io.Serializable

open class GSTransition(
    val transitionCodeId: Int = R.raw.none_transition_code,
    val transitionName: String = App.getContext().getString(R.string.no_animation),
    val drawableName: String = App.getContext().getString(R.string.drawable_no_animation),
) : Serializable
