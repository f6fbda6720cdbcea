/*
 * Open GSTransition subclass that can be extended; it passes one raw resource id and two looked-up
 * strings.
 */
package com.app.photo.slideshow.transition

import com.app.photo.App
import com.app.photo.R

open class GSButterflyWaveTransition : GSTransition(
    R.raw.butterfly_wave_scrawler_transition_code,
    App.getContext().getString(R.string.butterflywave),
    App.getContext().getString(R.string.drawable_butterflywave)
)
