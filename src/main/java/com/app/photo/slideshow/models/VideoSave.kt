package com.app.photo.slideshow.models

import java.io.Serializable

/**
 * A made video of the project history: the picked paths as list text ("[a, b, ...]"), the
 * draft id and the length (ms).
 */
data class VideoSave(val pathList: String, val id: Long, val time: Long) : Serializable
