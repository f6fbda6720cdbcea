/*
 * Sends a delete click for a text sticker to the adapter's listener. The holder's adapter position
 * is read at click time and can be -1 when unbound.
 */
package app.photo.clicks

import android.view.View
import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel

class SlideTextDeleteClickListener(
    val adapter: SlideTextAdapter,
    val holder: BaseViewHolder,
    val model: TextStickerAddedDataModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickDelete(holder.adapterPosition, model)
    }
}
