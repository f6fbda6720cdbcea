/*
 * Click listener that keeps three untyped arguments plus a kind code and, on click, casts them to
 * the types that kind expects. It can cancel a bottom sheet with a logged event and a false
 * callback, forward an image-segment click, or close a sheet and delete a studio item. Nothing is
 * checked at construction, so the argument order must match the branch for that kind, or a
 * ClassCastException appears only when the view is clicked.
 */
package app.photo.listeners

import android.view.View

import com.app.base.helpers.FirebaseUtils
import com.app.photo.adapters.ImageSegmentAdapter
import com.app.photo.models.ThumbnailItem
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogClickRouter : View.OnClickListener {

    // kind: 0 = cancel dialog, 1 = image item click, anything else = delete from my studio
    private val kind: Int
    private val firstArg: Any
    private val secondArg: Any
    private val thirdArg: Any

    constructor(first: Any, kind: Int, second: Any, third: Any) {
        this.kind = kind
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Fixes kind to 2, which selects the delete branch, and reorders the arguments so the activity
     * is first, the dialog second and the model third.
     */
    constructor(dialog: BottomSheetDialog, activity: MyVideoActivity, model: MyStudioDataModel) : this(activity, 2, dialog, model)

    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                val prefix = firstArg as String
                val dialog = secondArg as BottomSheetDialog
                val callback = thirdArg as (Boolean) -> Unit
                FirebaseUtils.fireBaseButtonClickLog(prefix + "_cancel")
                dialog.hide()
                dialog.dismiss()
                callback(false)
            }
            1 -> {
                val holder = firstArg as ImageSegmentAdapter.ViewHolder
                val adapter = secondArg as ImageSegmentAdapter
                val model = thirdArg as ThumbnailItem
                // The position is read at click time, so a holder that was unbound or removed
                // gives -1 (NO_POSITION), and an index equal to the list size also skips the
                // callback; the model passed in is forwarded, not the list entry at pos.
                val pos = holder.absoluteAdapterPosition
                if (pos >= 0 && pos < adapter.imageSegmentList.size) {
                    adapter.onImageClickListener?.onItemClick(model)
                }
            }
            else -> {
                val dialog = secondArg as BottomSheetDialog
                val activity = firstArg as MyVideoActivity
                val model = thirdArg as MyStudioDataModel
                dialog.hide()
                dialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("slideHomeFr_editSlide")
                activity.onDeleteItem(model.filePath)
            }
        }
    }
}
