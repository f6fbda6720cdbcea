package com.app.base.extensions

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** The drawable [drawableId] tinted with [color] (its own copy, so other users keep their colours). */
fun Resources.getColoredDrawableWithColor(drawableId: Int, color: Int, alpha: Int = 255): Drawable? =
    ResourcesCompat.getDrawable(this, drawableId, null)?.mutate()?.apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        this.alpha = alpha
    }
