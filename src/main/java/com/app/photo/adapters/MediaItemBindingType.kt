package com.app.photo.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.base.views.MySquareImageView

/**
 * One view set over the photo and video grid cells of [MediaAdapter]. A cell layout that lacks a
 * view leaves it null, so callers null-check the optional ones.
 */
interface MediaItemBinding {
    val root: ViewGroup
    val mediaItemHolder: ViewGroup
    val favorite: ImageView?
    val fileType: TextView?
    val mediumName: TextView?
    val mediumCheck: ImageView?
    val mediumThumbnail: MySquareImageView
    val playPortraitOutline: ImageView?
    val videoDuration: TextView?
}
