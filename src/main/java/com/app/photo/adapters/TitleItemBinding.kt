package com.app.photo.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.photo.databinding.ThumbnailLayoutSectionBinding

/**
 * Section title row of the home grid. Only [title] is set; the image cell views stay null.
 */
class TitleItemBinding(val binding: ThumbnailLayoutSectionBinding) : HomeImageItemBinding {
    override val root: ViewGroup = binding.root
    override var title: TextView? = binding.thumbnailSection
    override var imageGrid: ImageView? = null
    override var favorite: ImageView? = null
    override var backgroundView: View? = null
    override var videoPlayTag: ImageView? = null
    override var videoTime: TextView? = null
    override var lastItemCountFrame: FrameLayout? = null
    override var itemCount: TextView? = null
}
