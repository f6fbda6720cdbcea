/*
 * Shows a fixed palette of twenty hex colour strings as swatches and rings the one equal to
 * selectedColor. Each bind parses the string for the swatch and wraps the row's click in a
 * MultiClickListener holding this adapter, the colour and the constant 2. Changing selectedColor
 * does not redraw rows by itself.
 */
package com.app.photo.slideshow.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.MultiClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ItemColorListBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder

/**
 * The text colours of the text editor; a tap marks the colour and hands it to [onColorSelected].
 */
class ColorListAdapter : BaseAdapter<String>() {

    /**
     * Compared with each entry ignoring case, so "#ffffff" still rings the first swatch; a value
     * not in the palette rings none.
     */
    var selectedColor: String = "#FFFFFF"

    var onColorSelected: (Int) -> Unit = {}

    init {
        // The palette is filled once, at construction; a later setItemList from BaseAdapter
        // replaces it.
        mItemList.addAll(
            listOf(
                "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2761FF", "#03A9F4",
                "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548"
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemColorListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemColorListBinding.bind(holder.itemView)
        val color = mItemList[position]
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every entry
        // must be a valid #RRGGBB form.
        binding.colorPreview.setBackgroundColor(Color.parseColor(color))
        if (color.equals(selectedColor, true)) binding.strokeInColor.beVisible() else binding.strokeInColor.beGone()
        binding.root.setOnClickListener(MultiClickListener(this, color, 2))
    }
}
