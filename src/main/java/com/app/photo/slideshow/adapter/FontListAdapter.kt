/*
 * Lists FontModel entries as previews drawn in their own typeface, colouring the one whose id
 * equals selectedFontId in the highlight blue and the rest white. The list starts with a single
 * Roboto Medium entry. A row click is wrapped in a MultiActionClickListener holding this adapter,
 * the model and the constant 3.
 */
package com.app.photo.slideshow.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.listeners2.MultiActionClickListener
import com.app.photo.R
import com.app.photo.databinding.ItemFontsListBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.FontModel
import com.app.photo.slideshow.models.FontsData

/**
 * The text fonts (font resources) of the text editor; a tap hands the font id to
 * [onFontSelected].
 */
class FontListAdapter : BaseAdapter<FontModel>() {

    /**
     * Defaults to the one font added in init, so that row starts highlighted.
     */
    var selectedFontId: Int = R.font.roboto_medium

    var onFontSelected: (Int) -> Unit = {}

    init {
        mItemList.add(FontModel(FontsData(R.font.roboto_medium, "Roboto Medium")))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemFontsListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemFontsListBinding.bind(holder.itemView)
        val font = mItemList[position]
        binding.fontPreview.text = font.fontName
        // ResourcesCompat.getFont loads the font resource on every bind and may return null, which
        // leaves the default typeface.
        binding.fontPreview.typeface = ResourcesCompat.getFont(holder.itemView.context, font.fontId)
        binding.fontPreview.setTextColor(if (font.fontId == selectedFontId) Color.parseColor("#2761FF") else Color.WHITE)
        binding.root.setOnClickListener(MultiActionClickListener(this, font, 3))
    }
}
