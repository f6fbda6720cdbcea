package com.app.photo.photoedit

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.listeners.MultiActionClickListener
import com.app.photo.databinding.RowFilterViewBinding
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * The editor's filter row: one entry per PhotoEditor filter, named after it and shown over a
 * thumbnail of the photo being edited. A tap hands the filter to [listener]
 * (MultiActionClickListener kind 2).
 */
class FilterViewAdapter(val listener: FilterListener, private val preview: Bitmap?) :
    RecyclerView.Adapter<FilterViewAdapter.ViewHolder>() {

    /** Told which filter was picked. */
    interface FilterListener {
        fun onFilterSelected(photoFilter: PhotoFilter)
    }

    /** Display name and filter of each entry. */
    val mPairList: List<Pair<String, PhotoFilter>> = PhotoFilter.values().map { filter ->
        filter.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) } to filter
    }

    class ViewHolder(val binding: RowFilterViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(RowFilterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener(MultiActionClickListener(this, holder, 2))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtFilterName.text = mPairList[position].first
        holder.binding.imgFilterView.setImageBitmap(preview)
    }

    override fun getItemCount() = mPairList.size
}
