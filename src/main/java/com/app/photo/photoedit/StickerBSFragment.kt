/*
 * Shows six platform drawables in a three-column grid of two rows and turns the tapped one into a
 * Bitmap for the editor. StickerAdapter is an inner class, so it reads stickers, listener and the
 * fragment's context directly. Each tap closes the sheet, whether or not a bitmap could be made.
 */
package com.app.photo.photoedit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.databinding.FragmentBottomStickerEmojiDialogBinding
import com.app.photo.databinding.RowStickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The editor's sticker sheet: a grid of pictures (the platform's star and dialog icons); a tap
 * hands the picture to [listener] as a bitmap and closes the sheet.
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    /** Told which sticker was picked. */
    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    /**
     * Set by the caller after construction; without it, a tap only closes the sheet.
     */
    var listener: StickerListener? = null

    private val stickers = listOf(
        android.R.drawable.btn_star_big_on, android.R.drawable.ic_dialog_info, android.R.drawable.ic_dialog_alert,
        android.R.drawable.ic_dialog_email, android.R.drawable.ic_dialog_map, android.R.drawable.ic_menu_camera
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvEmoji.adapter = StickerAdapter()
        // Close and Done both just dismiss; picking happens only through a tap on a sticker.
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }

    private inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: RowStickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.imgSticker.setImageResource(stickers[position])
            holder.itemView.setOnClickListener {
                // The position is read at tap time from holder.layoutPosition rather than captured
                // at bind time, so a recycled holder resolves to the sticker it currently shows.
                val drawable = ContextCompat.getDrawable(requireContext(), stickers[holder.layoutPosition])
                // A BitmapDrawable gives its own bitmap, and any other drawable is drawn into a
                // new 96 × 96 bitmap. A missing drawable yields null, so nothing is sent but the
                // sheet still closes.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: drawable?.toBitmap(96, 96)
                if (bitmap != null) {
                    listener?.onStickerClick(bitmap)
                }
                dismiss()
            }
        }

        override fun getItemCount() = stickers.size
    }
}
