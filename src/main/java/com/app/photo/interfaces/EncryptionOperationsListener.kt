package com.app.photo.interfaces

/**
 * What a vault grid ([com.app.photo.safebox.EncryptionAdapter]'s owner) is told about its list:
 * reload it, or which vault paths are selected.
 */
interface EncryptionOperationsListener {
    fun refreshItems()

    fun selectedPaths(paths: ArrayList<String>)
}
