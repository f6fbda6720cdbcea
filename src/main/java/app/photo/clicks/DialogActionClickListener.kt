/*
 * Handles a click in one of two ways chosen by kind, casting the three captured values to the
 * types that case needs. Kind 0 passes a text-sticker click to the adapter's listener, and any
 * other kind logs an "_ok" button event, closes the bottom sheet and passes true to the callback.
 */
package app.photo.clicks

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogActionClickListener(
    val first: Any,
    val kind: Int,
    val second: Any,
    val third: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind selects how the captured values are interpreted
        when (kind) {
            0 -> {
                val adapter = first as SlideTextAdapter
                val viewHolder = second as BaseViewHolder
                val item = third as TextStickerAddedDataModel
                // adapterPosition is read at click time, so it reflects moves made since binding,
                // and it can be -1 when the holder is not bound.
                adapter.listener.onClickText(viewHolder.adapterPosition, item)
            }
            else -> {
                val type = first as String
                val dialog = second as BottomSheetDialog
                val callback = third as (Boolean) -> Unit

                FirebaseUtils.fireBaseButtonClickLog(type + "_ok")
                dialog.hide()
                dialog.dismiss()
                callback.invoke(true)
            }
        }
    }
}
