/*
 * Takes the given encryption files out of the current media list, but only when deletion is
 * allowed, then refreshes the encryption adapter.
 */
package com.app.photo.safebox

import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.models.FileDirItem
import com.app.photo.models.ThumbnailItem

suspend fun RefreshAdapterAction(
    positions: LinkedHashSet<Int>,
    viewCanBeDeleted: Boolean,
    media: ArrayList<EncryptionFile>,
    currentMedia: ArrayList<ThumbnailItem>,
    refreshType: Int,
    listAdapter: MyRecyclerViewAdapter
) {
    var allFiles = ArrayList<FileDirItem>(positions.size)
    var  allFileAdapterItems = ArrayList<EncryptionFile>(positions.size)
    // When deletion isn't allowed, both lists stay empty, so removeAll removes nothing and only
    // the refresh runs.
    if (viewCanBeDeleted) {
        for (file in media) {
            allFiles.add(file.toFileDirItemNewPath())
            allFileAdapterItems.add(file)
        }
    }
    currentMedia.removeAll(allFileAdapterItems)

    when (refreshType) {
        // The adapter must be an EncryptionAdapter; every refresh type calls the same refreshUI.
        1 -> (listAdapter as EncryptionAdapter).refreshUI()
        2 -> (listAdapter as EncryptionAdapter).refreshUI()
        else -> (listAdapter as EncryptionAdapter).refreshUI()
    }
}
