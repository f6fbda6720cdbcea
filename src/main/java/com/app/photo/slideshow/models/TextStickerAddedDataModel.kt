/*
 * Serializable, @Keep-retained state of one added text sticker: its text, edit flag, start and end
 * times in milliseconds, view id and TextSlideData.
 */
package com.app.photo.slideshow.models

import androidx.annotation.Keep

import com.app.photo.models.TextSlideData

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor.
 */
@Keep
class TextStickerAddedDataModel(var text:String="",
                                var  inEdit:Boolean=false,
                                var  startTimeMilSec:Int = 0,
                                var  endTimeMilSec:Int = 0,
                                var   viewId:Int = 0,
                                var   textSlideData: TextSlideData = TextSlideData()):Serializable {
}
