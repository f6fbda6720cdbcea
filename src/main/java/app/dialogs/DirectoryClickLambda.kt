/*
 * Handles a tap on a directory in the pick dialog. It either opens a grouped folder and lists it
 * again, or checks the path and passes it to the dialog callback before dismissing the sheet.
 */
package app.dialogs

import android.widget.Toast

import com.app.base.extensions.isInDownloadDir
import com.app.base.extensions.isRestrictedWithSAFSdk30
import com.app.base.extensions.toast
import com.app.photo.dialogs.PickDirectoryDialog
import com.app.photo.extensions.getConfig
import com.app.photo.models.Directory

class DirectoryClickLambda(val dialog: PickDirectoryDialog) : Function1<Directory, Unit> {
  override fun invoke(it: Directory) {
    val path = it.path
    val subfolderCount = it.subfoldersCount

    // With grouping on, a folder whose subfoldersCount is not 1 is opened rather than picked: a
    // count of 3 opens it, and a count of 1 selects it. With grouping off, the folder is always
    // selected.
    if (!(subfolderCount == 1 || !dialog.activity.getConfig().groupDirectSubfolders)) {
      dialog.currentPath = path
      dialog.openedPaths.add(path)
      dialog.getDirectories(dialog.allDirectories)
      return
    }

    // Trailing slashes are trimmed first, so "dir/" matches a source of "dir".
    if (dialog.isPickingDestination && path.trimEnd('/') == dialog.sourcePath) {
      dialog.activity.toast(com.app.photo.R.string.source_and_destination_same)
      return
    }

    if (dialog.isPickingDestination) {
      // A folder restricted under SAF is allowed as a destination only if it lies in the download
      // directory.
      if (dialog.activity.isRestrictedWithSAFSdk30(path) && !dialog.activity
              .isInDownloadDir(path)
      ) {
        dialog.activity.toast(com.app.base.R.string.system_folder_copy_restriction, Toast.LENGTH_LONG)
        return
      }
    }

    dialog.callback(path)
    dialog.bottomSheetDialog.dismiss()
  }
}
