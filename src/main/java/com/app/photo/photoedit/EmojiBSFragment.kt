/*
 * Shows a bottom sheet with a five-column grid of emoji strings built once in the companion. Each
 * grid cell gets a click handler made from the fragment and the holder. Both header buttons only
 * dismiss the sheet. The picked emoji reaches the owner through listener, which the owner sets.
 */
package com.app.photo.photoedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.listeners.EmojiRatingClickListener
import com.app.photo.databinding.FragmentBottomStickerEmojiDialogBinding
import com.app.photo.databinding.RowEmojiBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The editor's emoji sheet: a grid of emoji; a tap hands the emoji to [listener] and closes the
 * sheet (EmojiRatingClickListener).
 */
class EmojiBSFragment : BottomSheetDialogFragment() {

    /**
     * Built once, when the companion is first used. The range 0x1F600 to 0x1F64F is inclusive,
     * giving 80 strings. These code points lie above 0xFFFF, so Character.toChars returns a
     * surrogate pair and each string has length 2.
     */
    companion object {
        /** The smileys block of Unicode, U+1F600 to U+1F64F. */
        val emojisList: List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    }

    /** Told which emoji was picked. */
    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String)
    }

    /**
     * Set by the editor before showing the sheet.
     */
    var listener: EmojiListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        // With five columns, the 80 emoji fill 16 rows.
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 5)
        // A new adapter is made each time the view is created.
        binding.rvEmoji.adapter = EmojiAdapter()
        // Close and Done both only dismiss; neither reports anything to listener.
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }

    /** The emoji grid. */
    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: RowEmojiBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = ViewHolder(RowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            /**
             * The fragment is passed rather than this adapter, with kind 1.
             */
            holder.itemView.setOnClickListener(EmojiRatingClickListener(this@EmojiBSFragment, holder, 1))
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only the text is bound; the click handler was already set at creation.
            holder.binding.txtEmoji.text = emojisList[position]
        }

        override fun getItemCount() = emojisList.size
    }
}
