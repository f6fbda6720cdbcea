/*
 * Shows the saved videos in videoSaveList as RecyclerView rows. Each row shows a thumbnail from
 * the second entry of the stored path list, the id, the number of paths and the formatted
 * duration. Callers fill videoSaveList directly and then notify the adapter. Tapping imageView
 * passes the bound item to itemOnClick. Tapping imgVideo passes whatever item sits at the holder's
 * position at that moment to itemClick.
 */
package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.databinding.ItemVideoHistoryLayoutBinding
import com.app.photo.slideshow.models.VideoSave
import com.bumptech.glide.Glide

class HistoryAdapter(val itemOnClick: ((VideoSave)->Unit)?=null, var itemClick:((VideoSave) -> Unit)?=null) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemVideoHistoryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(item: VideoSave) {
            Glide.with(binding.imageView.context)
                .load(
                    convertStringToArraylist(item.pathList)[1]
                ).into(binding.imgVideo)
            binding.intProject.text = item.id.toString()
            binding.tvIntImage.text =
                convertStringToArraylist(item.pathList).size.toString()
            binding.duration.text = convertTime(item.time.toString())
            binding.imageView.setOnClickListener {
                itemOnClick?.invoke(item)
            }

            binding.imgVideo.setOnClickListener {
                // The position is read when the click happens, so the lookup follows the list as
                // it is now; NO_POSITION, such as during a removal, is ignored.
                val position = this.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClick?.invoke(videoSaveList[position])
                }
            }
        }
    }

    val videoSaveList = arrayListOf<VideoSave>()

    // Parses a list written as "[a, b, c]" back into its elements
    private fun convertStringToArraylist(text: String): ArrayList<String> {
        // This drops the first and last characters and splits on comma-space, so "[a.jpg, b.jpg]"
        // becomes ["a.jpg", "b.jpg"].
        return ArrayList(text.substring(1, text.length - 1).split(", "))
    }

    // Formats a duration in milliseconds as minutes:seconds
    private fun convertTime(time: String): String {
        // Text that is not a number counts as 0. For example, "125000" gives 125 s, which becomes
        // "2:5"; seconds are not zero-padded.
        val totalSeconds: Int = ((time.toLongOrNull() ?: 0) / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "$minutes:$seconds"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(videoSaveList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoHistoryLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return videoSaveList.size
    }
}
