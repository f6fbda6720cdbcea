/*
 * Holds the slideshow's photos as SlideSourceDataModel rows, each with its own GSTransition, and
 * frames the one whose isSelect is set. select clears every other flag, so it leaves at most one
 * photo selected. updateImageTransition and getSelectedFrameTransition then write and read that
 * photo's transition. Rows are bound with a SlideSourceClickListener holding this adapter, the
 * item and its position.
 */
package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.slideshow.click.SlideSourceClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ItemImageListInSlideShowBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.SlideSourceDataModel
import com.app.photo.slideshow.transition.GSTransition
import com.bumptech.glide.Glide

/**
 * The editor's photo strip; one photo is selected (framed), and a tap selects it and hands its
 * position to [onSourceSelected].
 */
@SuppressLint("NotifyDataSetChanged")
class SlideSourceAdapter : BaseAdapter<SlideSourceDataModel>() {

    var onSourceSelected: ((Int) -> Unit)? = null

    fun setOnClickItem(onClick: (Int) -> Unit) {
        onSourceSelected = onClick
    }

    /** Replaces the strip with [paths]; none is selected. */
    fun addImagePathList(paths: ArrayList<String>) {
        mItemList.clear()
        // Each photo starts with a fresh default GSTransition.
        paths.forEach { mItemList.add(SlideSourceDataModel(it, GSTransition())) }
        notifyDataSetChanged()
    }

    /** Gives the selected photo [transition]. */
    fun updateImageTransition(transition: GSTransition) {
        // Does nothing when no photo is selected, and it does not redraw, since the strip does not
        // show transitions.
        mItemList.firstOrNull { it.isSelect }?.transition = transition
    }

    /** -1 when none is selected. */
    fun getSelectedIndex(): Int = mItemList.indexOfFirst { it.isSelect }

    fun select(position: Int) {
        // A position outside the list, such as -1, clears every flag.
        mItemList.forEachIndexed { i, item -> item.isSelect = i == position }
        notifyDataSetChanged()
    }

    fun changeHighlightItem(position: Int) = select(position)

    fun getFromPosition(position: Int): SlideSourceDataModel = mItemList[position]

    fun getSelectedFrameTransition(): GSTransition =
        mItemList.getOrNull(getSelectedIndex())?.transition ?: GSTransition()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemImageListInSlideShowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemImageListInSlideShowBinding.bind(holder.itemView)
        val item = mItemList[position]
        Glide.with(binding.imagePreview).load(item.path).into(binding.imagePreview)
        if (item.isSelect) binding.strokeBg.beVisible() else binding.strokeBg.beGone()
        // The position is fixed at bind time; because this adapter changes its list only through
        // full redraws, rows are rebound with current positions.
        binding.root.setOnClickListener(SlideSourceClickListener(this, item, position))
    }
}
