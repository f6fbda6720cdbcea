/*
 * Gives one view contract over the album tile and header layouts so that widgets from both can be
 * read through a single type. Every property except root is nullable, so an implementation may
 * return null for widgets its layout lacks.
 */
package com.app.photo.activities.albums

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.app.base.views.MySquareImageView

interface AlbumItemBinding {
    val root: ViewGroup
    val albumListImage: MySquareImageView?
    val albumListName: TextView?
    val albumListCount: TextView?

    val ivRecycleBinIcon: MySquareImageView?
    val tvRecycleBin: TextView?
    val imgCamera: MySquareImageView?
    val tvCameraCount: TextView?
    val imgScreenshot: MySquareImageView?
    val tvScreenshotCount: TextView?
    val imgCollect: MySquareImageView?
    val tvCollectCount: TextView?
    val moreAlbums: TextView?
    val adFrame: FrameLayout?
}
