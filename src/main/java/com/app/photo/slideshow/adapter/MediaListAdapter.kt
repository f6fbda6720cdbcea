package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.slideshow.click.MediaActionClickListener
import com.app.photo.databinding.ItemHeaderViewDateMediaBinding
import com.app.photo.databinding.ItemMediaWithTextCountBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.ui.pick_media.PickMediaViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The picker's photo grid under a header for each day. Each photo shows how often it is picked;
 * a tap picks it once more and hands it to [onMediaPicked] (null when 30 are picked).
 */
@SuppressLint("NotifyDataSetChanged")
class MediaListAdapter(val mPickMediaViewModel: PickMediaViewModel, val onMediaPicked: (MediaDataModel?) -> Unit) :
    BaseAdapter<MediaDataModel>() {

    /** When the last accepted tap came (ms). */
    var lastClickTime = 0L

    private var counterActive = true

    /** Rows: a day text (header) or a photo. */
    private val rows = ArrayList<Any>()

    override fun setItemList(list: ArrayList<MediaDataModel>) {
        if (list !== mItemList) {
            mItemList.clear()
            mItemList.addAll(list)
        }
        buildRows()
    }

    /** Adds a photo made while the picker is open at the top of the grid. */
    fun addNewItem(mediaData: MediaData) {
        mItemList.add(0, MediaDataModel(mediaData))
        buildRows()
    }

    /** Sets each photo's pick count from [counts] (path to count). */
    fun updateCount(counts: Map<String, Int>) {
        mItemList.forEach { item -> item.count = counts[item.filePath] ?: 0 }
        notifyDataSetChanged()
    }

    fun setActiveCounter(active: Boolean) {
        counterActive = active
    }

    private fun buildRows() {
        rows.clear()
        rows.addAll(dayRows(mItemList) { it.dateAdded })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is MediaDataModel) ITEM_VIEW_TYPE else HEADER_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE) {
            BaseViewHolder(ItemMediaWithTextCountBinding.inflate(inflater, parent, false).root)
        } else {
            BaseViewHolder(ItemHeaderViewDateMediaBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val entry = rows[position]
        if (entry is MediaDataModel) {
            val row = SlideShowItemMediaWithTextCountBinding(ItemMediaWithTextCountBinding.bind(holder.itemView))
            row.durationLabel.text = ""
            row.mediaThumb.count = entry.count
            if (counterActive) row.mediaThumb.activeCounter() else row.mediaThumb.disableCounter()
            Glide.with(row.mediaThumb).load(entry.filePath).into(row.mediaThumb)
            row.root.setOnClickListener(MediaActionClickListener(this, 0, entry, row))
        } else {
            val row = SlideShowItemHeaderViewDateBinding(ItemHeaderViewDateMediaBinding.bind(holder.itemView))
            row.dateAddedLabel.text = entry as String
        }
    }

    companion object {
        /** The view type of a photo cell (one grid column); headers span the row. */
        const val ITEM_VIEW_TYPE = 2
        const val HEADER_VIEW_TYPE = 1
    }
}

/** [items] in their order, each run of one day led by its "yyyy-MM-dd" header string. */
internal fun <T> dayRows(items: List<T>, dateAdded: (T) -> Long): List<Any> {
    val rows = ArrayList<Any>()
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var lastDay = ""
    for (item in items) {
        val day = format.format(Date(dateAdded(item)))
        if (day != lastDay) {
            rows.add(day)
            lastDay = day
        }
        rows.add(item as Any)
    }
    return rows
}
