/*
 * Final GSTransition subclass built from a raw resource id and two strings looked up through
 * App.getContext().
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

class GSAngularTransition : GSTransition(
    R.raw.angular_transition_code,
    App.getContext().getString(R.string.angular),
    App.getContext().getString(R.string.drawable_angular)
)
