/*
 * Shows SlidesData drafts with their name, length and first picture, and removes one by id. A row
 * click goes to a MultiActionClickListener2 with this adapter, the item and 3, and the menu icon
 * goes to an ActionClickListener with this adapter, 1, the row binding and the item. onItemClick
 * and onMenuClick hold the callbacks set through the two setters.
 */
package com.app.photo.slideshow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.photo.listeners.MultiActionClickListener2
import app.slideshow.click.ActionClickListener
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.ItemMySlidesInHomeBinding
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.utils.Utils
import com.bumptech.glide.Glide

/**
 * The drafts on the Slides tab (My Slides): cover, name and length; a tap opens the draft, the
 * menu icon opens its options.
 */
class MySlidesInHomeAdapter(val activity: MainActivity) : BaseAdapter<SlidesData>() {

    var onItemClick: ((SlidesData) -> Unit)? = null

    var onMenuClick: ((View, SlidesData) -> Unit)? = null

    fun setOnClickItem(onClick: (SlidesData) -> Unit) {
        onItemClick = onClick
    }

    fun setOnOpenMenuClickItem(onClick: (View, SlidesData) -> Unit) {
        onMenuClick = onClick
    }

    /** Takes the draft with [id] off the list. */
    fun onDeleteItem(id: Long) {
        // Finds the first draft with that id; an unknown id changes nothing.
        val index = mItemList.indexOfFirst { it.id == id }
        if (index >= 0) {
            mItemList.removeAt(index)
            // Notifies only the single removal, so the row animates out and later positions shift
            // without a full redraw.
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemMySlidesInHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemMySlidesInHomeBinding.bind(holder.itemView)
        val item = mItemList[position]
        binding.slideName.text = item.slidesName
        // slideTime is divided by 1000 before formatting, so it is held in milliseconds and
        // convertSecToTimeString gets seconds.
        binding.slideDurationLabel.text = Utils.convertSecToTimeString(item.slideTime / 1000)
        // Glide is tied to the activity here, so loads follow the activity's lifecycle rather than
        // the row's.
        Glide.with(activity).load(item.firstPicturePath).into(binding.imageThumb)
        binding.root.setOnClickListener(MultiActionClickListener2(this, item, 3))
        binding.icOpenMenu.setOnClickListener(ActionClickListener(this, 1, binding, item))
    }
}
