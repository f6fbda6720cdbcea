/*
 * Wraps the picker's date-header binding as an `EncryptionSelectBinding`. Only `thumbnailSection`
 * is set, and every item field is null.
 */
package com.app.photo.safebox

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.base.views.MySquareImageView
import com.app.photo.databinding.EncryptionLayoutSectionBinding

/** The import picker's date header seen as an [EncryptionSelectBinding]. */
class EncryptionSectionBinding(val binding: EncryptionLayoutSectionBinding) : EncryptionSelectBinding {
    override val root = binding.root
    /**
     * Null because a header cannot be checked; only item cells carry a checkbox.
     */
    override val listSelectCheck: AppCompatCheckBox? = null
    override val listSelectPicName: TextView? = null
    override val listSelectPicImage: MySquareImageView? = null
    override val selectPlayPortraitOutline: ImageView? = null
    override val thumbnailSection: TextView = binding.thumbnailSection
}
