package com.app.photo.models

/** One page of the first-run guide: picture, HTML text and page indicator image. */
data class GuideData(val drawableId: Int, val textStr: String, val pageId: Int)
