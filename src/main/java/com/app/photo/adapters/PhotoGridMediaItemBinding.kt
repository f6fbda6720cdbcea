/*
 * Exposes the photo grid layout's generated binding through the MediaItemBinding interface, so
 * code written against that interface can fill a photo cell. Each view property points at the
 * matching view of the wrapped binding.
 */
package com.app.photo.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.PhotoLayoutItemGridBinding

class PhotoGridMediaItemBinding(
    val binding: PhotoLayoutItemGridBinding
) : MediaItemBinding{
    override val root: RelativeLayout = binding.root
    override val mediaItemHolder: RelativeLayout = binding.mediaItemHolder
    override val favorite: ImageView = binding.favorite
    override val fileType: TextView = binding.fileType
    override val mediumName: TextView = binding.mediumName
    override val mediumCheck: ImageView = binding.mediumCheck
    override val mediumThumbnail: MySquareImageView = binding.mediumThumbnail
    /**
     * Always null for photo cells, so callers going through the interface must check these before
     * use.
     */
    override val playPortraitOutline: ImageView? = null
    override val videoDuration: TextView? = null
}
