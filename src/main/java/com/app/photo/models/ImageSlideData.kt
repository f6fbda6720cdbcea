package com.app.photo.models

import com.app.photo.slideshow.utils.Utils
import java.io.Serializable

/**
 * One slide: the picture shown ([fromImagePath]), the picture the transition leads to
 * ([toImagePath]), the transition, how long the picture stays before it ([transitionPlaytime], ms)
 * and its colour filter ([lookupType]).
 */
data class ImageSlideData(
    var slideId: Long,
    var fromImagePath: String,
    var toImagePath: String,
    var transitionType: Utils.TransitionType,
    var transitionPlaytime: Int = 2500,
    var lookupType: Utils.LookupType = Utils.LookupType.NONE
) : Serializable
