/*
 * Final GSTransition subclass, so it cannot be extended, built from a raw resource id and two
 * looked-up strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

class GSPolkaDotsTransition : GSTransition(
    R.raw.polka_dots_transition_code,
    App.getContext().getString(R.string.polkadots),
    App.getContext().getString(R.string.drawable_polkadots)
)
