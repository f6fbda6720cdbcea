/*
 * Relays edge changes from a text sticker's CropVideoTimeView into its model: moves of the left
 * edge set startTimeMilSec and moves of the right edge set endTimeMilSec. Both swipe and release
 * events write the model and notify the adapter's listener with the row's current position.
 */
package com.app.photo.adapters

import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.custom_view.CropVideoTimeView
import com.app.photo.slideshow.models.TextStickerAddedDataModel

class TextTimeChangeListener(
    private val adapter: SlideTextAdapter,
    private val holder: BaseViewHolder,
    private val model: TextStickerAddedDataModel
) :
    CropVideoTimeView.OnChangeListener {
    override fun onUpLeft(timeMilSec: Float) {
        // toInt truncates toward zero, so 1500.9 is stored as 1500. holder.adapterPosition is
        // RecyclerView.NO_POSITION (-1) when the row is no longer bound to a position.
        model.startTimeMilSec = timeMilSec.toInt()
        adapter.listener.onTextTimeChanged(holder.adapterPosition, model)
    }

    override fun onUpRight(timeMilSec: Float) {
        model.endTimeMilSec = timeMilSec.toInt()
        adapter.listener.onTextTimeChanged(holder.adapterPosition, model)
    }

    override fun onSwipeLeft(timeMilSec: Float) {
        model.startTimeMilSec = timeMilSec.toInt()
        adapter.listener.onTextTimeChanged(holder.adapterPosition, model)
    }

    override fun onSwipeRight(timeMilSec: Float) {
        model.endTimeMilSec = timeMilSec.toInt()
        adapter.listener.onTextTimeChanged(holder.adapterPosition, model)
    }
}
