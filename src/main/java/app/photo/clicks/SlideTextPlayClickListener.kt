/*
 * Sends a play click for a text sticker to the adapter's listener. It passes the model and the
 * holder's adapter position, which is read only when clicked.
 */
package app.photo.clicks

import android.view.View
import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel

class SlideTextPlayClickListener(
    val adapter: SlideTextAdapter,
    val holder: BaseViewHolder,
    val model: TextStickerAddedDataModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickPlay(holder.adapterPosition, model)
    }
}
