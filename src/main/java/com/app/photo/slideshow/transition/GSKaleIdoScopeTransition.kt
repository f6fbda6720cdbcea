/*
 * Open GSTransition subclass built from a raw resource id and two strings looked up at
 * construction.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSKaleIdoScopeTransition : GSTransition(
    R.raw.kale_ido_scope_transition_code,
    App.getContext().getString(R.string.kale),
    App.getContext().getString(R.string.drawable_kale)
)
