package com.app.photo.slideshow.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [mItemList]; subclasses make and bind the rows.
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    val mItemList = ArrayList<T>()

    val itemList: List<T>
        get() = mItemList

    /** The number of entries, the same as [getItemCount]. */
    val totalItem: Int
        get() = mItemList.size

    @SuppressLint("NotifyDataSetChanged")
    open fun setItemList(list: ArrayList<T>) {
        mItemList.clear()
        mItemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItemList.size
}
