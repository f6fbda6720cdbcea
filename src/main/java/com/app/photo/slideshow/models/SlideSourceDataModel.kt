/*
 * Ties a slide's source path to a replaceable transition and a selection flag, unselected by
 * default.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.transition.GSTransition

class SlideSourceDataModel (
        val path:String,
        var transition: GSTransition,
        var isSelect: Boolean = false){

}
