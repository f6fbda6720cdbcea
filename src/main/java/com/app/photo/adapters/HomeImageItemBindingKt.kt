/*
 * Extension functions wrap generated bindings in the adapter's own binding types, and JvmName
 * fixes the name of the Java class that holds them.
 */
@file:JvmName("HomeImageItemBindingKt")

package com.app.photo.adapters

import com.app.photo.databinding.ItemHomeImageBinding
import com.app.photo.databinding.ThumbnailLayoutSectionBinding

fun ItemHomeImageBinding.toImageItemBinding() = ImageItemBinding(this)
fun ThumbnailLayoutSectionBinding.toTitleItemBinding() = TitleItemBinding(this)
