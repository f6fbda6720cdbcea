/*
 * Pairs a GSTransition with a mutable selection flag that starts false.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.transition.GSTransition

class GSTransitionDataModel(val gsTransition: GSTransition){
    var selected: Boolean = false

}
