/*
 * Wraps each generated view binding in its matching wrapper class, which the adapter uses to reach
 * the widgets of both the header and tile layouts.
 */
@file:JvmName("AlbumItemBindingKt")

package com.app.photo.activities.albums

import com.app.photo.databinding.ActivityAlbumHeadBinding
import com.app.photo.databinding.AlbumListItemBinding

fun ActivityAlbumHeadBinding.toMediaItemBinding(): ActivityMediaAlbumHeadBinding =
    ActivityMediaAlbumHeadBinding(this)

fun AlbumListItemBinding.toMediaItemBinding(): AlbumMediaListItemBinding =
    AlbumMediaListItemBinding(this)
