/*
 * Shows exported videos as a day-grouped grid. `mItemList` holds the videos, and `rows` is derived
 * from it by `buildRows`, which mixes day strings and videos and then does a full refresh. Every
 * change to the list through `setItemList` or the remove methods rebuilds `rows`. Both view types
 * use one `RowHolder` over the shared `AllMyStudioBinding`, whose fields are nullable. Selection
 * lives in each model's `checked` flag, and clicks go to listener classes that receive this
 * adapter.
 */
package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.listeners.ActionClickListener
import app.slideshow.click.StudioItemClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ItemAllMyStudioBinding
import com.app.photo.databinding.ItemHeaderViewDateBinding
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import com.app.photo.slideshow.utils.Utils
import com.bumptech.glide.Glide
import safebox.DeleteLongClickListener

/**
 * The My Studio grid: exported videos under a header for each day. A tap opens the video (or,
 * in select mode, checks it), the menu icon opens its options, a long press starts select mode.
 */
@SuppressLint("NotifyDataSetChanged")
class AllMyStudioAdapter(val activity: MyVideoActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The source list; `rows` is rebuilt from it and never edited directly.
     */
    private val mItemList = ArrayList<MyStudioDataModel>()

    /** Rows: a day text (header) or a video. */
    private val rows = ArrayList<Any>()

    /**
     * Returns the same list object rather than a copy, so callers see later changes.
     */
    val itemList: List<MyStudioDataModel>
        get() = mItemList

    val totalItem: Int
        get() = mItemList.size

    /**
     * Read only when a row is bound, so a change shows only on rows that are bound again.
     */
    var selectionMode = false

    var onItemClick: ((MyStudioDataModel) -> Unit)? = null
    var onOpenMenu: ((View, MyStudioDataModel) -> Unit)? = null
    var deleteAction: (() -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null

    private class RowHolder(val row: AllMyStudioBinding) : RecyclerView.ViewHolder(row.root)

    fun setItemList(list: ArrayList<MyStudioDataModel>) {
        mItemList.clear()
        mItemList.addAll(list)
        buildRows()
    }

    fun setOnClickItem(onClick: (MyStudioDataModel) -> Unit) {
        onItemClick = onClick
    }

    fun setOnClickOpenMenu(onClick: (View, MyStudioDataModel) -> Unit) {
        onOpenMenu = onClick
    }

    fun setOnLongPress(onLongPress: () -> Unit) {
        deleteAction = onLongPress
    }

    fun setSelectMode(select: Boolean) {
        selectionMode = select
    }

    /**
     * Counts `checked` flags in `mItemList`, so headers are never counted.
     */
    fun getNumberItemSelected(): Int = mItemList.count { it.checked }

    fun getSelectedItems(): List<MyStudioDataModel> = mItemList.filter { it.checked }

    fun removeSelectedItems() {
        // Rebuilds `rows` after removal so positions match the remaining videos.
        mItemList.removeAll { it.checked }
        buildRows()
    }

    fun removeItem(path: String) {
        mItemList.removeAll { it.filePath == path }
        buildRows()
    }

    fun onDeleteItem(path: String) = removeItem(path)

    /** Unchecks every video. */
    fun setOffAll() {
        // Only the flags change and the row layout stays the same, so a notify is enough without
        // `buildRows`.
        mItemList.forEach { it.checked = false }
        notifyDataSetChanged()
    }

    private fun buildRows() {
        rows.clear()
        // Rows come from `dayRows`, keyed by each video's `dateAdded`.
        rows.addAll(dayRows(mItemList) { it.dateAdded })
        notifyDataSetChanged()
    }

    /**
     * Any row that is not a video is treated as a header.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is MyStudioDataModel) ITEM_VIEW_TYPE else HEADER_VIEW_TYPE

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE) {
            // Each generated binding is wrapped so both view types fit the single `RowHolder`.
            RowHolder(LayoutItemAllMyStudio(ItemAllMyStudioBinding.inflate(inflater, parent, false)))
        } else {
            RowHolder(LayoutItemHeaderViewDateBinding(ItemHeaderViewDateBinding.inflate(inflater, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as RowHolder).row
        val entry = rows[position]
        if (entry is MyStudioDataModel) {
            // The duration is in milliseconds and is passed as whole seconds. For example, 65432
            // becomes 65.
            row.durationLabel?.text = Utils.convertSecToTimeString(entry.duration / 1000)
            row.imageThumb?.let { Glide.with(activity).load(entry.filePath).into(it) }
            // The check state is shown through `isSelected`, not a checked property.
            row.checkbox?.isSelected = entry.checked
            if (selectionMode) row.checkbox?.beVisible() else row.checkbox?.beGone()
            // In select mode a tap goes to the listener that toggles the video's check; otherwise
            // it goes to the one that opens the video.
            row.root.setOnClickListener(
                if (selectionMode) app.slideshow.click.ActionClickListener(entry, 0, row, this)
                else ActionClickListener(this, entry, 3)
            )
            row.root.setOnLongClickListener(DeleteLongClickListener(this, 1))
            row.icOpenMenu?.setOnClickListener(StudioItemClickListener(this, row, entry))
        } else {
            // Header rows hold the day text, so this cast assumes `rows` contains only strings and
            // videos.
            row.dateAddedLabel?.text = entry as String
        }
    }

    companion object {
        /** The view type of a video cell (one grid column); headers span the row. */
        const val ITEM_VIEW_TYPE = 2
        /**
         * A header is any row that is not a video, and it spans the full row.
         */
        const val HEADER_VIEW_TYPE = 1
    }
}
