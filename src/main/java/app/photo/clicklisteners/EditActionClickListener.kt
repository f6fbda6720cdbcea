/*
 * Routes a click to one of five actions chosen by kind. Kind 0 sends an album directory's path to
 * the adapter callback, and kind 1 reports the tapped tool's type to the tool listener. Kind 2
 * clears the data operator's dialog flag and closes the sheet, while kind 3 logs and closes the
 * sheet before showing details. Any other kind logs and invokes the owner as a function with the
 * activity's header view. The casts for owner and item must match the kind.
 */
package app.photo.clicklisteners

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.photoedit.EditingToolsAdapter
import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shared click listener; kind selects which owner/item pair is handled
class EditActionClickListener(
    val owner: Any,
    val item: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (owner as AlbumItemAdapter).itemClick.invoke((item as AlbumDirectory).path)
            }
            1 -> {
                owner as EditingToolsAdapter
                // The layoutPosition is used as the index into mToolList, so the list must match
                // the items currently laid out.
                val toolModel = owner.mToolList[(item as EditingToolsAdapter.ViewHolder).layoutPosition]
                owner.mToolListener.onToolSelected(toolModel.mToolType)
            }
            2 -> {
                val dataOperate = owner as DataOperate
                val dialog = item as BottomSheetDialog
                // The flag is reset before the sheet is hidden and dismissed.
                dataOperate.isDialogShowing = false
                dialog.hide()
                dialog.dismiss()
            }
            3 -> {
                val bottomSheetDialog = owner as BottomSheetDialog
                val actvity = item as ViewPagerEncryptionActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_detail")
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                actvity.showDetails()
            }
            else -> {
                FirebaseUtils.fireBaseButtonClickLog("selectFolder")
                (owner as (ConstraintLayout)->Unit).invoke((item as BaseActivity).binding.headerView.root)
            }
        }
    }
}
