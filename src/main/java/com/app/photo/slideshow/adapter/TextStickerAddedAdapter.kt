/*
 * Lists TextStickerAddedDataModel texts and shades the rows whose inEdit flag is set. A row click
 * is wrapped in a MultiClickListener holding this adapter, the model and 3. mCurrentItem and
 * listener are public, for use by that click handling.
 */
package com.app.photo.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.MultiClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ItemTextStickerAddedBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel

/**
 * The texts added to a slideshow (older text tool); a tap marks one as [mCurrentItem] and tells
 * [listener].
 */
class TextStickerAddedAdapter(val listener: Listener) : BaseAdapter<TextStickerAddedDataModel>() {

    interface Listener {
        fun onClickTextSticker(model: TextStickerAddedDataModel)
    }

    var mCurrentItem: TextStickerAddedDataModel? = null

    /** Takes every text out of edit. */
    fun setOffAll() {
        // Does not redraw, so a notify call must follow before the shading goes away.
        mItemList.forEach { it.inEdit = false }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemTextStickerAddedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemTextStickerAddedBinding.bind(holder.itemView)
        val model = mItemList[position]
        binding.textContent.text = model.text
        // Both branches run, so a recycled row loses the shading from the text it showed before.
        if (model.inEdit) binding.grayBg.beVisible() else binding.grayBg.beGone()
        binding.root.setOnClickListener(MultiClickListener(this, model, 3))
    }
}
