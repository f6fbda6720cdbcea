/*
 * Click listener with two modes chosen by kind. One closes a bottom sheet and opens a rename
 * dialog for the viewer's current file. The other hands a studio item to the adapter's click
 * callback. Both arguments are stored as Any and cast in onClick, so their order must match the
 * mode: dialog then activity for rename, adapter then model otherwise.
 */
package app.photo.listeners

import android.view.View

import com.app.base.R
import com.app.base.dialogs.RenameItemDialog
import com.app.base.extensions.getInternalStoragePath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isAStorageRootFolder
import com.app.base.extensions.isExternalStorageManager
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isRPlus
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.slideshow.adapter.MyStudioInHomeAdapter
import com.app.photo.slideshow.models.MyStudioDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class RenameOrSelectClickListener(
    private val firstArg: Any,
    private val secondArg: Any,
    private val kind: Int
) : View.OnClickListener {

    // kind: 0 = rename the current medium, anything else = my studio item click
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                val dialog = firstArg as BottomSheetDialog
                val activity = secondArg as ViewPagerActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_rename")
                dialog.hide()
                dialog.dismiss()
                val path = activity.currentPath()
                // The rename dialog opens when isRPlus() is false, or when the parent folder is
                // not a storage root lying outside the internal storage path, or when
                // isExternalStorageManager() holds. For example, with isRPlus() true, a file
                // directly in a non-internal storage root without that access gets the toast
                // instead.
                if (!isRPlus() ||
                    !(activity.isAStorageRootFolder(path.getParentPath()) &&
                            !path.startsWith(activity.getInternalStoragePath())) ||
                    isExternalStorageManager()
                ) {
                    RenameItemDialog(
                        activity,
                        path,
                        MediaPathUpdateCallback(activity, path)
                    )
                } else {
                    activity.toast(R.string.rename_in_sd_card_system_restriction, 1)
                }
            }
            else -> {
                val adapter = firstArg as MyStudioInHomeAdapter
                val model = secondArg as MyStudioDataModel
                // onItemClick is nullable, so with no callback set the click does nothing.
                adapter.onItemClick?.invoke(model)
            }
        }
    }
}
