/*
 * Gives each section-title position of the image grid the manager's full span count, so the title
 * fills a row, and every other position a single cell.
 */
package com.app.photo.fragments

import androidx.recyclerview.widget.GridLayoutManager
import com.app.base.views.MyGridLayoutManager

class ImageSpanSizeLookup(private val fragment: HomePhotoFragment,private val manager: MyGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.imageSegmentAdapter.isASectionTitle(position)) {
            manager.spanCount
        } else {
            1
        }
    }
}
