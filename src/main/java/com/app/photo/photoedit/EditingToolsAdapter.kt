/*
 * Lists a fixed set of editor tools, each row showing a label and an icon. A tap goes to a click
 * handler made once per holder, which gets this adapter and the holder instead of a tool. The
 * owner receives the chosen ToolType through mToolListener, which is fixed at construction.
 */
package com.app.photo.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.clicklisteners.EditActionClickListener
import com.app.photo.R
import com.app.photo.databinding.RowEditingToolsBinding

/**
 * The editor's tool row: brush and shapes, text, eraser, filter, emoji, sticker. A tap hands the
 * row's tool to [mToolListener] (EditActionClickListener kind 1).
 */
class EditingToolsAdapter(val mToolListener: OnItemSelected) : RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    /** Told which tool was picked. */
    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    /** One tool: its label, icon and type. */
    class ToolModel(val mToolName: Int, val mToolIcon: Int, val mToolType: ToolType)

    /**
     * Six tools, in row order. Labels come from the app's strings and icons from platform
     * drawables; reordering this list reorders the row.
     */
    val mToolList: List<ToolModel> = listOf(
        ToolModel(R.string.label_shape, android.R.drawable.ic_menu_edit, ToolType.SHAPE),
        ToolModel(R.string.label_text, android.R.drawable.ic_menu_sort_alphabetically, ToolType.TEXT),
        ToolModel(R.string.label_eraser, android.R.drawable.ic_menu_close_clear_cancel, ToolType.ERASER),
        ToolModel(R.string.label_filter, android.R.drawable.ic_menu_gallery, ToolType.FILTER),
        ToolModel(R.string.label_emoji, android.R.drawable.star_off, ToolType.EMOJI),
        ToolModel(R.string.label_sticker, android.R.drawable.ic_menu_crop, ToolType.STICKER)
    )

    class ViewHolder(val binding: RowEditingToolsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(RowEditingToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * Built once per holder, so recycling a row does not replace its handler.
         */
        holder.itemView.setOnClickListener(EditActionClickListener(this, holder, 1))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position maps straight into mToolList, whose size is the item count, so it is always
        // in range.
        val item = mToolList[position]
        holder.binding.txtTool.setText(item.mToolName)
        holder.binding.imgToolIcon.setImageResource(item.mToolIcon)
    }

    /**
     * Always six rows, since mToolList is fixed.
     */
    override fun getItemCount() = mToolList.size
}
