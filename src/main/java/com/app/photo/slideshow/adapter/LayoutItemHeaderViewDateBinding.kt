/*
 * Lets shared code treat date-header rows through AllMyStudioBinding. Only root and dateAddedLabel
 * map to real views; checkbox, durationLabel, icOpenMenu and imageThumb always return null.
 */
package com.app.photo.slideshow.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.app.photo.databinding.ItemHeaderViewDateBinding

class LayoutItemHeaderViewDateBinding(val binding: ItemHeaderViewDateBinding): AllMyStudioBinding {
    override val root: LinearLayout = binding.root
    override val checkbox: Nothing?
        get() = null
    override val durationLabel: Nothing?
        get() = null
    override val icOpenMenu: Nothing?
        get() = null
    override val imageThumb: Nothing?
        get() = null
    override val dateAddedLabel: TextView = binding.dateAddedLabel

}
