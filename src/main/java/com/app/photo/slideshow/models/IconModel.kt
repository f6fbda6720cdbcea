/*
 * Holds an optional id, drawable resource id and text, all defaulting to null.
 */
package com.app.photo.slideshow.models

import androidx.annotation.DrawableRes

data class IconModel(var id:Int? = null ,@DrawableRes var image: Int? = null,var textIcon:String? = null)
