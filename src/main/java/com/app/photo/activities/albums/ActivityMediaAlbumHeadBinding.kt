/*
 * Adapts the generated binding for the album head layout to the AlbumItemBinding interface, so
 * code written against that interface can reach the camera, screenshot, collect and recycle-bin
 * tiles with their counts, the more-albums label and the ad frame.
 */
package com.app.photo.activities.albums

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.ActivityAlbumHeadBinding

class ActivityMediaAlbumHeadBinding(val binding: ActivityAlbumHeadBinding) :
    AlbumItemBinding {

    /**
     * Each view is read from the binding once, at construction, so these fields point at the same
     * view objects the binding holds.
     */
    override val root: ViewGroup = binding.root
    override val imgCamera: MySquareImageView = binding.imgCamera
    override val tvCameraCount: TextView = binding.tvCameraCount
    override val imgScreenshot: MySquareImageView = binding.imgScreenshot
    override val tvScreenshotCount: TextView = binding.tvScreenshotCount
    override val imgCollect: MySquareImageView = binding.imgCollect
    override val tvCollectCount: TextView = binding.tvCollectCount
    override val ivRecycleBinIcon: MySquareImageView = binding.ivRecycleBinIcon
    override val tvRecycleBin: TextView = binding.tvRecycleBin
    override val moreAlbums: TextView = binding.moreAlbums
    override val adFrame: FrameLayout = binding.adFrame

    // The head layout has no album list views
    override val albumListImage: Nothing?
        get() = null
    override val albumListName: Nothing?
        get() = null
    override val albumListCount: Nothing?
        get() = null

}
