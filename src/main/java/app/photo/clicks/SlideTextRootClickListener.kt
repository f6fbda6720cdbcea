/*
 * Sends a click on a text sticker row's root to the adapter's listener. It passes the model and
 * the holder's position, read at click time.
 */
package app.photo.clicks

import android.view.View
import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel

class SlideTextRootClickListener(
    val adapter: SlideTextAdapter,
    val holder: BaseViewHolder,
    val model: TextStickerAddedDataModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickRoot(holder.adapterPosition, model)
    }
}
