/*
 * Wraps the photo and video grid item bindings in their matching media item binding classes.
 */
package com.app.photo.adapters

import com.app.photo.databinding.PhotoLayoutItemGridBinding
import com.app.photo.databinding.VideoLayoutItemGridBinding

fun PhotoLayoutItemGridBinding.toMediaItemBinding() =
    PhotoGridMediaItemBinding(this)

fun VideoLayoutItemGridBinding.toMediaItemBinding() =
    VideoGridMediaItemBinding(this)
