/*
 * Wraps each AudioData in an AudioDataModel and shows its name and duration. A row whose isSelect
 * is true also shows play/pause, a range editor and a use button. The info area's click goes to a
 * SlideShowActionClickListener with this adapter, the item and 2, and play/pause goes to an
 * ItemActionClickListener; range edits and the use button call listener directly.
 * restoreBeforeMusic marks a track from a saved MusicReturnData so that it opens with its old
 * range.
 */
package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.photo.clicks.ItemActionClickListener
import app.photo.listeners.SlideShowActionClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ItemMusicListBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.AudioData
import com.app.photo.slideshow.models.AudioDataModel
import com.app.photo.slideshow.models.MusicReturnData

/**
 * The music list. A tap opens a track ([mCurrentItem]) with play / pause, its range slider and
 * "use"; [listener] is told of each.
 */
@SuppressLint("NotifyDataSetChanged")
class MusicListAdapter(val listener: Listener) : BaseAdapter<AudioDataModel>() {

    interface Listener {
        fun onClickItem(item: AudioDataModel)
        fun onClickPlay(isPlay: Boolean)
        fun onRangeChanged(item: AudioDataModel)
        fun onUseMusic(item: AudioDataModel)
    }

    /**
     * Set by restoreBeforeMusic to the model it marks.
     */
    var mCurrentItem: AudioDataModel? = null

    /**
     * Builds fresh models, so any selection, playing state or range held on the old ones is
     * dropped.
     */
    fun setAudioDataList(list: ArrayList<AudioData>) {
        mItemList.clear()
        list.forEach { mItemList.add(AudioDataModel(it)) }
        notifyDataSetChanged()
    }

    /**
     * Opens the track of [music] with its range; returns its position, or -1 when it is not in
     * the list.
     */
    fun restoreBeforeMusic(music: MusicReturnData): Int {
        // Matches by file path; when two entries share a path, the first one wins.
        val index = mItemList.indexOfFirst { it.getAudioFilePath() == music.audioFilePath }
        if (index < 0) return -1
        // Marking the track and restoring its start and length makes the next bind open its tools
        // on the saved range.
        mCurrentItem = mItemList[index].apply {
            isSelect = true
            startOffset = music.startOffset
            length = music.length.toLong()
        }
        // Redraws everything because the marked row may be anywhere; the caller can scroll to the
        // returned index.
        notifyDataSetChanged()
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemMusicListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemMusicListBinding.bind(holder.itemView)
        val item = mItemList[position]
        binding.musicNameLabel.text = item.getAudioName()
        binding.musicDurationLabel.text = item.getDurationString()
        binding.musicInfoArea.setOnClickListener(SlideShowActionClickListener(this, item, 2))
        if (item.isSelect) {
            binding.editMusicToolsArea.beVisible()
            binding.icPlayAndPause.setImageResource(
                if (item.isPlaying) com.app.base.R.drawable.ic_pause else com.app.base.R.drawable.ic_play
            )
            binding.icPlayAndPause.setOnClickListener(ItemActionClickListener(item, 1, binding, this))
            // The editor gets the track's full duration plus the stored start and length, so it
            // shows the saved sub-range.
            binding.audioControllerEdit.setData(item.getDuration(), item.startOffset, item.length)
            // Stores the length as end minus start, so a range from 5000 to 20000 gives
            // startOffset 5000 and length 15000. The lambda holds this bind's item and is replaced
            // on every rebind.
            binding.audioControllerEdit.onRangeChanged = { start, end ->
                item.startOffset = start
                item.length = (end - start).toLong()
                listener.onRangeChanged(item)
            }
            binding.buttonUseMusic.setOnClickListener { listener.onUseMusic(item) }
        } else {
            // Also hides the tools on a recycled holder that last showed a marked track.
            binding.editMusicToolsArea.beGone()
        }
    }
}
