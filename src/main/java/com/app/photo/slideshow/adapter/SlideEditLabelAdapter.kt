/*
 * Shows IconModel tools as an icon with a label, colouring the one at currentItemClicked blue and
 * the rest grey. The holder's bind sets the look from the selected flag, while markSelected
 * applies the selected look to a live holder without a rebind. Clicks go to a
 * SelectOrItemClickListener with the holder, this adapter and 1.
 */
package com.app.photo.slideshow.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.databinding.CustomRvEditSlideshowBinding
import com.app.photo.slideshow.models.IconModel
import safebox.SelectOrItemClickListener

/**
 * The editor's tool strip (transition, music, text, filter); a tap marks the tool and hands its
 * position to [itemClick].
 */
class SlideEditLabelAdapter(val itemClick: (Int) -> Unit) :
    RecyclerView.Adapter<SlideEditLabelAdapter.SlideImageViewHolder>() {

    private val items = ArrayList<IconModel>()

    /**
     * Starts at DEFAULT_INDEX, so the first tool is drawn selected before any tap; a change needs
     * a notify call before it shows.
     */
    var currentItemClicked: Int = SlideImageViewHolder.DEFAULT_INDEX

    /** -1 = none */
    var previousItemClicked: Int = -1

    fun updateData(list: ArrayList<IconModel>) {
        items.clear()
        items.addAll(list)
        // Redraws everything; currentItemClicked is kept, so it must still be a valid index in the
        // new list, or no row shows as selected.
        notifyDataSetChanged()
    }

    class SlideImageViewHolder(val binding: CustomRvEditSlideshowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only turns the selected look on; the previously selected row keeps its look until it is
         * rebound.
         */
        fun markSelected() {
            binding.tvMusic.setTextColor(Color.parseColor("#2761FF"))
            binding.itemMusic.isSelected = true
        }

        fun bind(model: IconModel, selected: Boolean) {
            model.image?.let { binding.itemMusic.setImageResource(it) }
            binding.tvMusic.text = model.textIcon
            binding.itemMusic.isSelected = selected
            // Both colours are set every time, so a recycled holder drops its old highlight.
            binding.tvMusic.setTextColor(if (selected) Color.parseColor("#2761FF") else Color.parseColor("#A4A7B5"))
        }

        companion object {
            /** The tool marked when the editor opens (transition). */
            const val DEFAULT_INDEX = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideImageViewHolder(CustomRvEditSlideshowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideImageViewHolder, position: Int) {
        holder.bind(items[position], position == currentItemClicked)
        holder.binding.root.setOnClickListener(SelectOrItemClickListener(holder, this, 1))
    }

    override fun getItemCount(): Int = items.size

}
