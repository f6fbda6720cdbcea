package com.app.photo.slideshow.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.app.photo.databinding.ItemHeaderViewDateMediaBinding

/**
 * Adapts a date header row to MediaListBinding, where the date label is the only non-null view.
 */
class SlideShowItemHeaderViewDateBinding(val binding: ItemHeaderViewDateMediaBinding) :
    MediaListBinding {
    override val root: ViewGroup = binding.root

    // A date header has no thumbnail
    override val mediaThumb: Nothing?
        get() = null

    // A date header has no duration
    override val durationLabel: Nothing?
        get() = null

    override val dateAddedLabel: TextView = binding.dateAddedLabel
}
