package com.app.photo.slideshow.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount

/**
 * A row of the picker grid: a photo cell or a date header; views a row lacks are null.
 */
interface MediaListBinding {
    val root: ViewGroup
    val mediaThumb: ImageViewWithNumberCount?
    val durationLabel: TextView?
    val dateAddedLabel: TextView?
}
