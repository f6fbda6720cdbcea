package com.app.photo.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.VideoLayoutItemGridBinding

/**
 * Exposes the video grid layout through the shared MediaItemBinding interface.
 */
class VideoGridMediaItemBinding(
    val binding: VideoLayoutItemGridBinding
) : MediaItemBinding {
    override val root: ConstraintLayout = binding.root
    override val mediaItemHolder: ConstraintLayout = binding.mediaItemHolder
    override val favorite: ImageView = binding.favorite
    /**
     * The video layout has no file type label; the play outline and duration mark it instead.
     */
    override val fileType: TextView? = null
    override val mediumName: TextView = binding.mediumName
    override val mediumCheck: ImageView = binding.mediumCheck
    override val mediumThumbnail: MySquareImageView = binding.mediumThumbnail
    override val playPortraitOutline: ImageView = binding.playPortraitOutline
    override val videoDuration: TextView = binding.videoDuration
}
