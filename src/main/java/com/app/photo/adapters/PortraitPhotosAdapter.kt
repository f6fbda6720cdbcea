package com.app.photo.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.clicks.PortraitPhotoClickListener
import com.app.photo.databinding.PortraitLayoutPhotoItemBinding

/**
 * The strip of a portrait photo's shots under the photo. [photos] starts and ends with an empty
 * entry, a spacer [sideElementWidth] wide, so the first and last shots can sit in the middle. A
 * tap on a shot hands its position and offset to [itemClick] and marks it current.
 */
class PortraitPhotosAdapter(
    val context: Context,
    val photos: ArrayList<String>,
    val sideElementWidth: Int,
    val itemClick: (position: Int, x: Int) -> Unit
) : RecyclerView.Adapter<PortraitPhotosAdapter.ViewHolder>() {

    /** The bound rows by position, for snapping to the one nearest the middle. */
    val views = HashMap<Int, View>()
    private var currentPosition = -1

    class ViewHolder(val binding: PortraitLayoutPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PortraitLayoutPhotoItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = photos[position]
        val binding = holder.binding
        if (path.isEmpty()) {
            binding.root.layoutParams.width = sideElementWidth
            binding.portraitPhotoItemThumbnail.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        } else {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.portraitPhotoItemThumbnail.setImageBitmap(
                BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = 8 })
            )
            binding.portraitPhotoItemThumbnail.isSelected = position == currentPosition
            binding.root.setOnClickListener(PortraitPhotoClickListener(this, position, binding))
        }
        views[position] = binding.root
    }

    override fun onViewRecycled(holder: ViewHolder) {
        views.values.remove(holder.binding.root)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = photos.size

    /** Marks the shot at [position] as the one shown. */
    fun setCurrentPhoto(position: Int) {
        if (currentPosition != position) {
            currentPosition = position
            notifyDataSetChanged()
        }
    }
}
