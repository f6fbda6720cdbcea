/*
 * Adapts a section-header layout to the EncryptionBinding shape. Only the root and the
 * thumbnailSection header exist, so every per-item view is null and callers must handle that.
 */
package com.app.photo.safebox

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.photo.databinding.ThumbnailLayoutSectionBinding

class ThumbnailSectionBinding(val binding: ThumbnailLayoutSectionBinding) :
    EncryptionBinding {

    override val root: ConstraintLayout = binding.root
    override val encryptionCheck = null
    override val thumbnailSection = binding.thumbnailSection
    override val listPicImage = null
    override val listPlayPortraitOutline = null
    override val listPicName = null

}
