/*
 * Wraps each generated row binding in its matching EncryptionSelectBinding implementation; JvmName
 * sets the Java-facing class name of these top-level functions.
 */
@file:JvmName("EncryptionSelectBindingKt")

package com.app.photo.safebox

import com.app.photo.databinding.EncryptionLayoutSectionBinding
import com.app.photo.databinding.EncryptionSelectItemBinding

fun EncryptionLayoutSectionBinding.toMediaItemBinding() = EncryptionSectionBinding(this)

fun EncryptionSelectItemBinding.toMediaItemBinding() = EncryptionLayoutSelectItemBinding(this)
