/*
 * Sets up a text item's time view. It loads the slide images if any are present, bounds the view
 * by the builder's maximum duration, places the model's start and end times, and then attaches a
 * change listener.
 */
package app.photo.clicks

import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.adapters.TextTimeChangeListener
import com.app.photo.databinding.ItemSlideTextBinding
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel

class TimeViewSetupRunnable(
    val binding: ItemSlideTextBinding,
    val adapter: SlideTextAdapter,
    val model: TextStickerAddedDataModel,
    val holder: BaseViewHolder
) : Runnable {

    override fun run() {
        val timeView = binding.timeView

        adapter.mBuilderInfo.mySlides.mImageList?.let { imageList ->
            timeView.loadImages(imageList)
        }

        timeView.max = adapter.mBuilderInfo.maxDurationMs
        timeView.setStartAndEnd(model.startTimeMilSec, model.endTimeMilSec)

        // The listener is attached last, so the range set above is in place before any change
        // callback is registered.
        binding.timeView.onChangeListener = TextTimeChangeListener(
            adapter, holder, model
        )
    }
}
