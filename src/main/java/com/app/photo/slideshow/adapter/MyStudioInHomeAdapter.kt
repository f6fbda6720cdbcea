/*
 * Shows exported videos as MyStudioDataModel thumbnails with their length. Glide loads a frame
 * from each file path and is tied to the activity's lifecycle. A row click goes to a
 * RenameOrSelectClickListener with this adapter, the item and 1, and onItemClick holds the
 * callback set by setOnClickItem.
 */
package com.app.photo.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.photo.listeners.RenameOrSelectClickListener
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.ItemMyStudioInHomeBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.utils.Utils
import com.bumptech.glide.Glide

/**
 * The exported videos on the Slides tab (My Studio row); a tap opens the share screen.
 */
class MyStudioInHomeAdapter(val activity: MainActivity) : BaseAdapter<MyStudioDataModel>() {

    /**
     * Null until setOnClickItem is called.
     */
    var onItemClick: ((MyStudioDataModel) -> Unit)? = null

    fun setOnClickItem(onClick: (MyStudioDataModel) -> Unit) {
        onItemClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemMyStudioInHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemMyStudioInHomeBinding.bind(holder.itemView)
        val item = mItemList[position]
        // duration is divided by 1000 before formatting, so it is held in milliseconds and shown
        // in seconds.
        binding.durationLabel.text = Utils.convertSecToTimeString(item.duration / 1000)
        Glide.with(activity).load(item.filePath).into(binding.imageThumb)
        binding.root.setOnClickListener(RenameOrSelectClickListener(this, item, 1))
    }
}
