package app.slideshow.home

import com.app.photo.models.SlidesData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.tencent.mmkv.MMKV

/**
 * Delete dialog callback; nothing changes unless confirmed.
 */
class SlideDeleteConfirm(
    private val fragment: SlideHomeFragment,
    private val slidesData: SlidesData
) : Function1<Boolean, Unit> {

    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            val mmkv = MMKV.defaultMMKV()
            // Removes the stored entry keyed by prefix plus slide id before updating the list.
            mmkv.remove("mmkv_2bbaf87315c30763_" + slidesData.id)
            fragment.mySlidesAdapter.onDeleteItem(slidesData.id)
            fragment.updateEmptyIcon()
        }
    }
}
