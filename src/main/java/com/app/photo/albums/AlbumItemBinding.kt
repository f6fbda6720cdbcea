/*
 * Adapts the two generated view bindings to AlbumItemBinding. Each getter forwards to the wrapped
 * binding on every access, and views the layout does not contain are returned as null. The
 * toMediaItemBinding extensions are how the adapter builds these wrappers from a freshly bound
 * item view.
 */
package com.app.photo.albums

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.ActivityAlbumHeadBinding
import com.app.photo.databinding.AlbumListItemBinding

/**
 * Wraps the header layout. It exposes the camera, screenshot, favorites and recycle bin tiles,
 * their counts, the ad frame and the more-albums label.
 */
class ActivityMediaAlbumHeadBinding(private val binding: ActivityAlbumHeadBinding): AlbumItemBinding{
    override val root: ViewGroup
        get() = binding.root
    override val imgCamera: MySquareImageView?
        get() = binding.imgCamera
    override val imgScreenshot: MySquareImageView?
        get() = binding.imgScreenshot
    override val imgCollect: MySquareImageView?
        get() = binding.imgCollect
    override val tvCameraCount: TextView?
        get() = binding.tvCameraCount
    override val tvScreenshotCount: TextView?
        get() = binding.tvScreenshotCount
    override val tvCollectCount: TextView?
        get() = binding.tvCollectCount
    /**
     * The header has no plain album views, so the adapter's ?. calls on these do nothing for a
     * header.
     */
    override val albumListImage: MySquareImageView?
        get() = null
    override val albumListName: TextView?
        get() = null
    override val albumListCount: TextView?
        get() = null
    override val ivRecycleBinIcon: MySquareImageView?
        get() = binding.ivRecycleBinIcon
    override val tvRecycleBin: TextView?
        get() = binding.tvRecycleBin
    override val adFrame: FrameLayout?
        get() = binding.adFrame
    override val moreAlbums: TextView?
        get() = binding.moreAlbums
}

/**
 * Wraps the plain album row. Only the root, image, name and count are backed by real views.
 */
class AlbumMediaListItemBinding(private val binding: AlbumListItemBinding): AlbumItemBinding{
    override val root: ViewGroup
        get() = binding.root
    /**
     * All of the header-only views below are null here, so header binding code must never be run
     * against this wrapper.
     */
    override val imgCamera: MySquareImageView?
        get() = null
    override val imgScreenshot: MySquareImageView?
        get() = null
    override val imgCollect: MySquareImageView?
        get() = null
    override val tvCameraCount: TextView?
        get() = null
    override val tvScreenshotCount: TextView?
        get() = null
    override val tvCollectCount: TextView?
        get() = null
    override val albumListImage: MySquareImageView?
        get() = binding.albumListImage
    override val albumListName: TextView?
        get() = binding.albumListName
    override val albumListCount: TextView?
        get() = binding.albumListCount
    override val ivRecycleBinIcon: MySquareImageView?
        get() = null
    override val tvRecycleBin: TextView?
        get() = null
    override val adFrame: FrameLayout?
        get() = null
    override val moreAlbums: TextView?
        get() = null
}

/**
 * Each call creates a new wrapper around the same generated binding.
 */
fun ActivityAlbumHeadBinding.toMediaItemBinding(): ActivityMediaAlbumHeadBinding {
    return ActivityMediaAlbumHeadBinding(this)
}

fun AlbumListItemBinding.toMediaItemBinding(): AlbumMediaListItemBinding {
    return AlbumMediaListItemBinding(this)
}
