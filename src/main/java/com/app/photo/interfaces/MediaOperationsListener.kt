package com.app.photo.interfaces

import com.app.base.models.FileDirItem

/**
 * What [com.app.photo.adapters.MediaAdapter] asks of the screen that shows it.
 */
interface MediaOperationsListener {
    /** Deletes the given files, or moves them to the recycle bin while the bin is in use. */
    fun tryDeleteFiles(fileDirItems: ArrayList<FileDirItem>)

    /** Reloads the list after files changed on storage (restored from the bin, for example). */
    fun refreshItems()
}
