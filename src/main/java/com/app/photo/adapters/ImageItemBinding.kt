/*
 * Adapts the generated image-item binding to HomeImageItemBinding by copying each matching view
 * reference from the binding when the object is created.
 */
package com.app.photo.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.photo.databinding.ItemHomeImageBinding

class ImageItemBinding(val binding: ItemHomeImageBinding) : HomeImageItemBinding {
    override val root: ViewGroup = binding.root
    /**
     * The image layout has no title view, so this slot starts as null.
     */
    override var title: TextView? = null
    override var imageGrid: ImageView? = binding.imageGrid
    override var favorite: ImageView? = binding.favorite
    override var backgroundView: View? = binding.backgroundView
    override var videoPlayTag: ImageView? = binding.videoPlayTag
    override var videoTime: TextView? = binding.videoTime
    override var lastItemCountFrame: FrameLayout? = binding.lastItemCountFrame
    /**
     * Setting these vars later only changes this wrapper and leaves the underlying binding
     * unchanged.
     */
    override var itemCount: TextView? = binding.itemCount
}
