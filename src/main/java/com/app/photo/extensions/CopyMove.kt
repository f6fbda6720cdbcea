package com.app.photo.extensions

import com.app.base.activities.BaseSimpleActivity
import com.app.base.models.FileDirItem
import com.app.photo.dialogs.PickDirectoryDialog

/**
 * Lets the user pick a folder, then copies ([isCopyOperation]) or moves [fileDirItems] there
 * (existing files of the same name are kept). [callback] gets the chosen folder once done.
 */
fun BaseSimpleActivity.copyMoveFilesToTry(fileDirItems: ArrayList<FileDirItem>, isCopyOperation: Boolean, callback: (destinationPath: String) -> Unit) {
    val source = fileDirItems[0].getParentPath()
    PickDirectoryDialog(this, source, true) { destination ->
        copyMoveFilesTo1(fileDirItems, source, destination, isCopyOperation, true, false, LinkedHashMap(), callback)
    }
}
