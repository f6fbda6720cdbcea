package com.app.photo.slideshow.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The plain row holder of the slideshow lists; rows bind their views from [itemView].
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
