/*
 * Dispatches one view click to one of four targets, chosen by the integer kind given at
 * construction. Target and payload are cast to the types that kind expects, so a mismatched
 * pairing throws ClassCastException when the view is clicked. Kind 0 forwards the payload to a
 * view holder, 1 closes a bottom sheet and reports true to its callback, 2 applies a color, and
 * any other value makes a text sticker the one being edited.
 */
package app.ui.listeners

import android.graphics.Color
import android.view.View
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.helpers.FirebaseUtils
import com.app.photo.ads.NativeAdManger
import com.app.photo.slideshow.adapter.ColorListAdapter
import com.app.photo.slideshow.adapter.TextStickerAddedAdapter
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class MultiClickListener(private val target: Any, private val payload: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                (this.target as MyRecyclerViewAdapter.ViewHolder).apply {
                    viewClicked(payload)
                }
            }
            1 -> {
                (this.target as BottomSheetDialog).apply {
                    val listener = payload as ((Boolean) -> Unit)

                    FirebaseUtils.fireBaseButtonClickLog("app_quit")
                    hide()
                    dismiss()
                    NativeAdManger.destroyNativeAd("YOUR_HOME_NATIVE_AD_UNIT_ID")
                    listener.invoke(true)
                }
            }
            2 -> {
                (this.target as ColorListAdapter).apply {
                    val str = payload as String

                    selectedColor = str
                    onColorSelected(Color.parseColor(str))
                    notifyDataSetChanged()
                }
            }
            else -> {
                (this.target as TextStickerAddedAdapter).apply {
                    val model = payload as TextStickerAddedDataModel

                    setOffAll()
                    // The previously current item loses its edit flag before the clicked model
                    // becomes current, so only one model is left in edit mode, and the full notify
                    // redraws both rows.
                    mCurrentItem?.apply {
                        inEdit = false
                    }
                    model.inEdit = true
                    mCurrentItem = model
                    notifyDataSetChanged()
                    listener.onClickTextSticker(model)
                }
            }
        }
    }
}
