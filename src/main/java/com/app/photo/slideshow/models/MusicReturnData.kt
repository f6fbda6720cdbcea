/*
 * Serializable result of a music choice: source audio path, output path, offset, length and
 * display name; @Keep keeps it under code shrinking.
 */
package com.app.photo.slideshow.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class MusicReturnData(
        val audioFilePath:String = "",
        var outFilePath:String = "",
        val startOffset:Int = 0,
        val length:Int = 0,
        val showName:String = ""
        ) :Serializable {


}
