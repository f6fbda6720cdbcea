package com.app.photo.slideshow.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.photo.slideshow.custom_view.CornerImageView

/**
 * A row of the My Studio grid: a video cell or a date header; views a row lacks are null.
 */
interface AllMyStudioBinding {
    val root: ViewGroup
    val checkbox: ImageView?
    val durationLabel: TextView?
    val icOpenMenu: ImageView?
    val imageThumb: CornerImageView?
    val dateAddedLabel: TextView?
}
