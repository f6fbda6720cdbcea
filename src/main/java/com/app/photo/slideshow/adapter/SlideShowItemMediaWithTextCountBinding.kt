/*
 * Adapts the generated media item binding to MediaListBinding: the thumbnail and duration label
 * come straight from the layout, while dateAddedLabel is always null, so callers must null-check
 * it before use.
 */
package com.app.photo.slideshow.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.app.photo.databinding.ItemMediaWithTextCountBinding
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount

class SlideShowItemMediaWithTextCountBinding(val binding: ItemMediaWithTextCountBinding) :
    MediaListBinding {
    override val root: ViewGroup = binding.root

    override val mediaThumb: ImageViewWithNumberCount = binding.mediaThumb

    override val durationLabel: TextView = binding.durationLabel

    // A media item has no date label
    override val dateAddedLabel: Nothing?
        get() = null

}
