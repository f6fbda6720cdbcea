/*
 * One click listener class dispatches on an integer code to five actions, each casting the two
 * captured objects to the types it needs. Code 0 closes a bottom sheet and shows media details.
 * Code 1 opens an animation picker for a slideshow dialog. Code 2 starts the adapter's batch
 * move-in with a callback bound to the activity. Code 3 forwards a studio item to the adapter's
 * click handler. Any other code dismisses a permission rationale dialog and finishes its chain
 * task.
 */
package app.photo.listeners

import android.view.View
import safebox.MoveInBatchCallback
import com.app.base.R
import com.app.base.dialogs.RadioGroupDialog
import com.app.base.helpers.FirebaseUtils
import com.app.base.models.RadioItem
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.dialogs.SlideshowDialog
import com.app.photo.extensions.config
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter
import com.app.photo.slideshow.adapter.AllMyStudioAdapter
import com.app.photo.slideshow.models.MyStudioDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.request.ChainTask

// Shared click listener; `type` selects the action run on the two captured objects.
class ActionClickListener(val primary: Any, val secondary: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The casts are unchecked, so the creator must pair each code with objects of the matching
        // types, or the click throws ClassCastException.
        when (type) {
            0 -> {
                val dialog = primary as BottomSheetDialog
                val activity = secondary as ViewPagerActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_detail")
                dialog.hide()
                dialog.dismiss()
                activity.showDetails()
            }

            1 -> {
                val dialog = primary as SlideshowDialog
                val binding = secondary as BottomLayoutGallerySlideshowDialogBinding
                val items = arrayListOf(
                    RadioItem(0, dialog.activity.getString(R.string.no_animation)),
                    RadioItem(1, dialog.activity.getString(R.string.slide)),
                    RadioItem(2, dialog.activity.getString(R.string.fade))
                )
                // The dialog instance is not kept. The stored slideshowAnimation value is passed
                // as the current choice among ids 0 to 2, and the pick is handed to
                // AnimationSelectListener with the slideshow dialog and binding.
                RadioGroupDialog(
                    dialog.activity,
                    items,
                    dialog.activity.config.slideshowAnimation,
                    callback = SlideshowDialog.AnimationSelectListener(dialog, binding)
                )
            }

            2 -> {
                val adapter = primary as EncryptionSelectAdapter
                val activity = secondary as EncryptionSelectActivity
                FirebaseUtils.fireBaseButtonClickLog("vaultSelect_moveTo")
                adapter.batchMoveIn(MoveInBatchCallback(activity, adapter))
            }

            3 -> {
                val adapter = primary as AllMyStudioAdapter
                val model = secondary as MyStudioDataModel
                // When no onItemClick handler is set, the null-safe call makes the click do
                // nothing.
                adapter.onItemClick?.invoke(model)
            }

            else -> {
                val rationaleDialogFragment = primary as RationaleDialogFragment
                val chainTask = secondary as ChainTask
                // The rationale dialog is closed before the chain task is finished.
                rationaleDialogFragment.dismiss()
                chainTask.finish()
            }
        }
    }
}
