/*
 * Lets shared code reach a media row's views through AllMyStudioBinding by mapping each interface
 * view onto the generated item binding. This row type has no date label, so dateAddedLabel is
 * always null.
 */
package com.app.photo.slideshow.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.photo.databinding.ItemAllMyStudioBinding
import com.app.photo.slideshow.custom_view.CornerImageView

class LayoutItemAllMyStudio (val binding: ItemAllMyStudioBinding) : AllMyStudioBinding {
    override val root: ConstraintLayout = binding.root
    override val checkbox: ImageView = binding.checkbox
    override val durationLabel: TextView = binding.durationLabel
    override val icOpenMenu: ImageView = binding.icOpenMenu
    override val imageThumb: CornerImageView = binding.imageThumb
    override val dateAddedLabel: Nothing?
        get() = null

}
