/*
 * Shows one grid mixing section titles, medium-count tiles and image or video thumbnails, all
 * taken from a single list of ThumbnailItem. getItemViewType picks a view type from each item's
 * class, and onCreateViewHolder inflates the section layout for titles and the image layout for
 * everything else. onBindViewHolder then wraps the view through ViewHolder.bindItem and fills it,
 * casting the item to the class its type implies. Taps on image and count tiles go to
 * onImageClickListener. The list is only replaced whole, through setImageSegmentList or clear, and
 * each of these ends with a full refresh.
 */
package com.app.photo.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFormattedDuration
import com.app.photo.App
import com.app.photo.R
import com.app.photo.databinding.ItemHomeImageBinding
import com.app.photo.databinding.ThumbnailLayoutSectionBinding
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageSegmentAdapter() :
    RecyclerView.Adapter<ImageSegmentAdapter.ViewHolder>(){

    /**
     * Only sectionViewType gets its own layout; count and image items share the image layout and
     * differ only in how they are bound.
     */
    val sectionViewType = 1001
    val imageViewType = 1002
    val mediumCountViewType = 1003


    interface OnImageItemClickListener {
        fun onItemClick(item: ThumbnailItem)
    }

    /**
     * Null means taps on tiles do nothing.
     */
    var onImageClickListener: OnImageItemClickListener? = null



    /**
     * Editing this list directly does not notify the adapter; setImageSegmentList and clear do.
     */
    val imageSegmentList = ArrayList<ThumbnailItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        imageSegmentList.clear()
        notifyDataSetChanged()
    }

    /**
     * The ThumbnailSection and MediumCount checks come first, so any other item gets
     * imageViewType, and onBindViewHolder then casts it to Medium.
     */
    override fun getItemViewType(position: Int): Int {
        return when (imageSegmentList[position]) {
            is ThumbnailSection -> sectionViewType
            is MediumCount -> mediumCountViewType
            else -> imageViewType
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setImageSegmentList(list: ArrayList<ThumbnailItem>){
        imageSegmentList.clear()
        imageSegmentList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemOfList = imageSegmentList[position]
        // Branches on the type getItemViewType gave when the holder was created, which matches the
        // class of the item at this position.
        when (holder.itemViewType) {
            sectionViewType -> {
                holder.bindItem(holder.itemView, sectionViewType).apply itemBinding@{
                    title?.text = (itemOfList as ThumbnailSection).title
                }
            }

            mediumCountViewType -> {
                holder.bindItem(holder.itemView, mediumCountViewType).apply {

                    Glide
                        .with(App.context)
                        .load((itemOfList as MediumCount).path)
                        .placeholder(R.drawable.ic_load_thumb)
                        .apply(RequestOptions().override(0))
                        .into(imageGrid!!)

                    lastItemCountFrame!!.beVisible()
                    // Caps the label, so a count of 150 shows "99+" while 99 shows "99".
                    val showCount = if (itemOfList.count > 99)
                        "99+"
                    else itemOfList.count.toString()

                    itemCount?.text = showCount

                    // The listener is read when the tap happens, so a listener assigned after
                    // binding still receives it.
                    imageGrid?.setOnClickListener {
                        onImageClickListener?.onItemClick(itemOfList)
                    }

                }
            }

            else -> {
                // Image item
                holder.bindItem(holder.itemView, imageViewType).apply {

                    Glide
                        .with(App.context)
                        .load((itemOfList as Medium).path)
                        .placeholder(R.drawable.ic_load_thumb)
                        .apply(RequestOptions().override(0))
                        .into(imageGrid!!)

                    imageGrid?.setOnClickListener {
                        onImageClickListener?.onItemClick(itemOfList)
                    }
                    // Set both ways, so a recycled holder never keeps a star from its previous
                    // item.
                    favorite?.beVisibleIf(itemOfList.isFavorite)
                    // Video items show the play tag, the background and the formatted duration
                    // together.
                    if (itemOfList.isVideo()) {
                        videoPlayTag?.beVisible()
                        backgroundView?.beVisible()
                        videoTime?.text = itemOfList.videoDuration.getFormattedDuration()
                        videoTime?.beVisible()
                    } else {
                        // recycled holders may still show the video overlay
                        videoPlayTag?.beVisibleIf(false)
                        backgroundView?.beVisibleIf(false)
                        videoTime?.beVisibleIf(false)
                    }

                }
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Count and image items both take the image-layout binding; only section titles use the
         * section layout, matching onCreateViewHolder.
         */
        fun bindItem(view: View, viewType: Int): HomeImageItemBinding {
            return if (viewType == sectionViewType) {
                ThumbnailLayoutSectionBinding.bind(view).toTitleItemBinding()
            } else {
                ItemHomeImageBinding.bind(view).toImageItemBinding()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the root view is kept; the holder binds the layout again in bindItem.
        val binding: ViewBinding
        return if (viewType == sectionViewType) {
            binding = ThumbnailLayoutSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding.root)
        } else {
            binding = ItemHomeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding.root)
        }
    }

    override fun getItemCount() = imageSegmentList.size

    /**
     * getOrNull makes a position outside the list return false instead of throwing.
     */
    fun isASectionTitle(position: Int) =
        imageSegmentList.getOrNull(position) is ThumbnailSection
}
