/*
 * Validates and starts a rename when OK is tapped in the rename bottom sheet. The sheet closes
 * first; the typed name is then checked for emptiness and validity, and the paths for an existing
 * source and a free target, each failure showing a toast and stopping. The shared ignoreClicks
 * flag is set just before renameFile and passed on to RenameFileCallback with the dialog and
 * sheet.
 */
package app.listeners2

import android.view.View
import com.app.base.R
import com.app.base.databinding.BottomLayoutRenameDialogBinding
import com.app.base.dialogs.RenameFileCallback
import com.app.base.dialogs.RenameItemDialog
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isAValidFilename
import com.app.base.extensions.renameFile
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class RenameItemOkListener(
    val bottomSheetDialog: BottomSheetDialog,
    val ignoreClicks: Ref.BooleanRef,
    val binding: BottomLayoutRenameDialogBinding,
    val dialog: RenameItemDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetDialog.apply {
            hide()
            dismiss()
        }
        FirebaseUtils.fireBaseButtonClickLog("renameItemDg_ok")
        // While ignoreClicks is set, such as after a rename has started, a tap only closes the
        // sheet.
        if (!ignoreClicks.element) {
            val newName = binding.renameDialogEditName.text.toString()
            if (newName.isEmpty()) {
                dialog.activity.toast(R.string.empty_name)
                return
            }

            if (!newName.isAValidFilename()) {
                dialog.activity.toast(R.string.invalid_name)
                return
            }

            val paths = ArrayList<String>()
            val path = dialog.path
            paths.add(path)

            val activity = dialog.activity
            if (!activity.getDoesFilePathExist(path)) {
                activity.toast(String.format(activity.getString(R.string.source_file_doesnt_exist), path))
                return
            }

            // Example: path /a/b.jpg with name c.jpg gives /a/c.jpg.
            val newPath = "${path.getParentPath()}/$newName"
            if (path == newPath) {
                activity.toast(R.string.name_taken)
                return
            } else if (!path.equals(newPath, true) && activity.getDoesFilePathExist(newPath)) {
                activity.toast(R.string.name_taken)
                return
            }

            paths.add(newPath)
            ignoreClicks.element = true
            activity.renameFile(path, newPath, false, RenameFileCallback(ignoreClicks, dialog, newPath,bottomSheetDialog))
        }
    }
}
