/*
 * Adapts the generated binding of a plain album list row to the AlbumItemBinding interface. The
 * init block copies the row's root, image, name and count views from that binding into the
 * interface properties, while every other view the interface asks for is reported as null.
 */
package com.app.photo.albums

import android.view.ViewGroup
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.AlbumListItemBinding

class AlbumMediaListItemBinding(binding: AlbumListItemBinding) : AlbumItemBinding {
    override val root: ViewGroup
    override val albumListImage: MySquareImageView
    override val albumListName: TextView
    override val albumListCount: TextView

    // A plain album list item has none of the special album views.
    override val imgCamera: Nothing? get() = null
    override val imgScreenshot: Nothing? get() = null
    override val imgCollect: Nothing? get() = null
    override val tvCameraCount: Nothing? get() = null
    override val tvScreenshotCount: Nothing? get() = null
    override val tvCollectCount: Nothing? get() = null
    override val tvRecycleBin: Nothing? get() = null
    override val ivRecycleBinIcon: Nothing? get() = null
    override val moreAlbums: Nothing? get() = null
    override val adFrame: Nothing? get() = null

    /**
     * Declared above the init block because initializers run in declaration order, and init reads
     * this property.
     */
    val binding: AlbumListItemBinding = binding

    init {
        this.root = this.binding.root
        this.albumListImage = this.binding.albumListImage
        this.albumListName = this.binding.albumListName
        this.albumListCount = this.binding.albumListCount
    }
}
