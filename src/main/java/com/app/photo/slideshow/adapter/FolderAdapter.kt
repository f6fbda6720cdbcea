/*
 * Lists the Folder objects given at construction, each with its name, file count and a
 * Glide-loaded cover, and ticks the row at selectedPosition. Clicks go to a FolderClickListener
 * holding this adapter, the holder, and the folder's name and parent path; folderSelectListener is
 * the callback interface for folder choices. The list is fixed, so the item count never changes
 * after creation.
 */
package com.app.photo.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.slideshow.click.FolderClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.AdapterFolderBinding
import com.app.photo.slideshow.models.Folder
import com.bumptech.glide.Glide

/**
 * The photo folders of the picker's folder chooser; a tap marks the folder and tells
 * [folderSelectListener].
 */
class FolderAdapter(private val folders: List<Folder>) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {

    interface OnFolderSelectListener {
        fun onFolderSelect(folderName: String, parentPath: String)
    }

    /**
     * -1 ticks no row, since no position equals it; changing it needs a notify call before the
     * tick moves.
     */
    var selectedPosition = -1

    var folderSelectListener: OnFolderSelectListener? = null

    class ViewHolder(val binding: AdapterFolderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val folder = folders[position]
        holder.binding.tvFolderName.text = folder.imageFolderName
        /**
         * The count is shown as a bare number, so 12 becomes "12".
         */
        holder.binding.tvFolderSize.text = folder.fileCount.toString()
        Glide.with(holder.binding.ivImage).load(folder.imageUrl).into(holder.binding.ivImage)
        /**
         * Both branches are needed because a recycled holder keeps the tick from the row it showed
         * before.
         */
        if (position == selectedPosition) holder.binding.ivSelect.beVisible() else holder.binding.ivSelect.beGone()
        holder.binding.root.setOnClickListener(FolderClickListener(this, holder, folder.imageFolderName, folder.parentPath))
    }

    override fun getItemCount(): Int = folders.size
}
