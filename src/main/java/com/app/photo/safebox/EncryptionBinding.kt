package com.app.photo.safebox

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.EncryptionItemBinding
import com.app.photo.databinding.ThumbnailLayoutSectionBinding

/**
 * Common view set of the vault grid's header and item bindings. Each layout fills only its own
 * fields, and the others stay null.
 */
interface EncryptionBinding {
    val root: ViewGroup
    val encryptionCheck: ImageView?
    val thumbnailSection: TextView?
    val listPicImage: MySquareImageView?
    val listPlayPortraitOutline: ImageView?
    val listPicName: TextView?
}

/** The vault grid's item layout seen as an [EncryptionBinding]. */
class EncryptionItemViewBinding(val binding: EncryptionItemBinding) : EncryptionBinding {
    override val root = binding.root
    override val encryptionCheck: ImageView = binding.encryptionCheck
    override val thumbnailSection: TextView? = null
    override val listPicImage: MySquareImageView = binding.listPicImage
    override val listPlayPortraitOutline: ImageView = binding.listPlayPortraitOutline
    override val listPicName: TextView = binding.listPicName
}

fun ThumbnailLayoutSectionBinding.toMediaItemBinding(): EncryptionBinding = ThumbnailSectionBinding(this)

fun EncryptionItemBinding.toMediaItemBinding(): EncryptionBinding = EncryptionItemViewBinding(this)
