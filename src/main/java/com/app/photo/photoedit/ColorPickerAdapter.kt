/*
 * Shows one swatch per entry of colors, painting each item's background with that colour. The
 * click handler is built once per holder in onCreateViewHolder and is given the adapter and the
 * holder rather than a colour.
 */
package com.app.photo.photoedit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.clicklisteners.DialogActionClickListener
import com.app.photo.databinding.ColorPickerItemListBinding

/**
 * A row of colour swatches for the brush, shapes and text. A tap hands the colour to [listener]
 * (DialogActionClickListener, colour kind).
 */
class ColorPickerAdapter(val colors: List<Int> = defaultColors) : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    /**
     * Ten colours used when the caller passes none; their list order is the swatch order.
     */
    companion object {
        val defaultColors = listOf(
            Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY
        )
    }

    /** Told which colour was picked. */
    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }

    /**
     * Set by the owning screen after the adapter is built.
     */
    var listener: OnColorPickerClickListener? = null

    class ViewHolder(val binding: ColorPickerItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * Set only at creation, so a recycled holder keeps its handler and binding changes only
         * the colour.
         */
        holder.itemView.setOnClickListener(DialogActionClickListener(this, holder, 2))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes colors directly; the item count is colors.size, so every position is
        // valid.
        holder.binding.colorPickerView.setBackgroundColor(colors[position])
    }

    override fun getItemCount() = colors.size
}
