/*
 * Immutable record of one audio track's path, name, type and duration.
 */
package com.app.photo.slideshow.models

data class AudioData(
    val filePath: String,
    val musicName:String,
    val mineType:String,
    val duration:Long
)
