/*
 * Adapts a generated layout binding to the shared AlbumItemBinding interface so album list code
 * can work with one item type. The root, image, name and count properties pass straight through to
 * the layout's views, and every other property yields null, so callers must null-check those
 * before use.
 */
package com.app.photo.activities.albums

import android.view.ViewGroup
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.AlbumListItemBinding

/**
 * Concrete [AlbumItemBinding] for ordinary album list items backed by [AlbumListItemBinding].
 */
class AlbumMediaListItemBinding(val binding: AlbumListItemBinding) : AlbumItemBinding {
    /**
     * These are custom getters with no backing field, so each access reads the view from binding
     * again.
     */
    override val root: ViewGroup
        get() = binding.root

    override val albumListImage: MySquareImageView
        get() = binding.albumListImage

    override val albumListName: TextView
        get() = binding.albumListName

    override val albumListCount: TextView
        get() = binding.albumListCount

    // Special-album and ad fields are intentionally null for normal albums
    override val moreAlbums: Nothing?
        get() = null

    /**
     * Nothing? is a subtype of every nullable type, which lets it override a nullable view type
     * while allowing only null.
     */
    override val imgCollect: Nothing?
        get() = null

    override val tvCollectCount: Nothing?
        get() = null

    override val imgCamera: Nothing?
        get() = null

    override val tvCameraCount: Nothing?
        get() = null

    override val imgScreenshot: Nothing?
        get() = null

    override val tvScreenshotCount: Nothing?
        get() = null

    override val tvRecycleBin: Nothing?
        get() = null

    override val ivRecycleBinIcon: Nothing?
        get() = null

    override val adFrame: Nothing?
        get() = null
}
