/*
 * Binds onboarding guide pages in a list: each GuideData item supplies two image resources and
 * HTML text, and the base adapter's item list supplies the item for each position.
 */
package com.app.photo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.app.photo.databinding.ItemGuideBinding
import com.app.photo.models.GuideData
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder

class GuideAdapter(private val layoutInflater: LayoutInflater) :
    BaseAdapter<GuideData>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemGuideBinding.bind(holder.itemView)
        val item = mItemList[position]
        binding.run {
            guideImage.setImageResource(item.drawableId)
            // Legacy mode separates block-level HTML elements with blank lines, so the markup in
            // textStr shapes the layout of the text.
            guideText.text = HtmlCompat.fromHtml(item.textStr, HtmlCompat.FROM_HTML_MODE_LEGACY)
            pageImage.setImageResource(item.pageId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passes false for attachToParent because the RecyclerView attaches item views itself.
        val binding = ItemGuideBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding.root)
    }

}
