package com.app.photo.models

import java.io.Serializable

/**
 * The look and place of a text sticker of a slideshow: text size, colour, font (resource entry
 * name), style and flags, the sticker's centre points, its four corners, rotation and scale.
 */
data class TextSlideData(
    var textSize: Float = 0f,
    var textColor: Int = 0,
    var fontName: String = "",
    var textStyle: Int = 0,
    var flag: Int = 0,
    var midPointX: Float = 0f,
    var midPointY: Float = 0f,
    var motionMidPointX: Float = 0f,
    var motionMidPointY: Float = 0f,
    var topLeftX: Float = 0f,
    var topLeftY: Float = 0f,
    var topRightX: Float = 0f,
    var topRightY: Float = 0f,
    var bottomLeftX: Float = 0f,
    var bottomLeftY: Float = 0f,
    var bottomRightX: Float = 0f,
    var bottomRightY: Float = 0f,
    var lastDegrees: Float = 0f,
    var finallyScale: Float = 1f
) : Serializable
