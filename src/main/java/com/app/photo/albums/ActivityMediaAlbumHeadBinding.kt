/*
 * Wraps the generated ActivityAlbumHeadBinding so its views can be used through the
 * AlbumItemBinding interface. Each getter reads straight from the wrapped binding, so nothing is
 * cached here.
 */
package com.app.photo.albums

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.ActivityAlbumHeadBinding

class ActivityMediaAlbumHeadBinding(val binding: ActivityAlbumHeadBinding) : AlbumItemBinding {
    override val root: ConstraintLayout
        get() = binding.root
    /**
     * The three album-list properties are typed Nothing? and always return null, so callers must
     * handle null when they use this header through the interface.
     */
    override val albumListImage: Nothing?
        get() = null
    override val albumListName: Nothing?
        get() = null
    override val albumListCount: Nothing?
        get() = null

    /**
     * Each shortcut (camera, screenshot, collect, recycle bin) is exposed as an image view paired
     * with a text view.
     */
    override val imgCamera: MySquareImageView
        get() = binding.imgCamera
    override val tvCameraCount: TextView
        get() = binding.tvCameraCount

    override val imgScreenshot: MySquareImageView
        get() = binding.imgScreenshot
    override val tvScreenshotCount: TextView
        get() = binding.tvScreenshotCount

    override val imgCollect: MySquareImageView
        get() = binding.imgCollect
    override val tvCollectCount: TextView
        get() = binding.tvCollectCount

    override val ivRecycleBinIcon: MySquareImageView
        get() = binding.ivRecycleBinIcon
    override val tvRecycleBin: TextView
        get() = binding.tvRecycleBin
    /**
     * These last two views have no matching null entry above; they come from the same wrapped
     * binding.
     */
    override val moreAlbums: TextView
        get() = binding.moreAlbums
    override val adFrame: FrameLayout
        get() = binding.adFrame
}
