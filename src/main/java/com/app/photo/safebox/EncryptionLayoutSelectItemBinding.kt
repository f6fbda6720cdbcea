/*
 * Wraps the import picker's generated item binding so that item cells and date headers share one
 * `EncryptionSelectBinding` type. The header-only field is null here.
 */
package com.app.photo.safebox

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.EncryptionSelectItemBinding

/** The import picker's item layout seen as an [EncryptionSelectBinding]. */
class EncryptionLayoutSelectItemBinding(val binding: EncryptionSelectItemBinding) : EncryptionSelectBinding {
    override val root = binding.root
    override val listSelectCheck: AppCompatCheckBox = binding.listSelectCheck
    override val listSelectPicName: TextView = binding.listSelectPicName
    override val listSelectPicImage: MySquareImageView = binding.listSelectPicImage
    override val selectPlayPortraitOutline: ImageView = binding.selectPlayPortraitOutline
    /**
     * This cell has no date header, so code using this type must null-check the field before
     * reading it.
     */
    override val thumbnailSection: TextView? = null
}
