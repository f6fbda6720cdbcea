package com.app.photo.models

/**
 * The "+N" tile that ends a day of the timeline when the day holds more media than the grid shows.
 * [path] is the medium drawn under the count, [count] the number of media not shown, and [date]
 * the day (the title of its [ThumbnailSection]), which opens all media of that day.
 */
data class MediumCount(var path: String, var count: Int, var date: String) : ThumbnailItem()
