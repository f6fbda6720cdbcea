/*
 * Boolean callback that, on true, passes its stored items, count, copy-only flag, path and result
 * callback to moveEncryption; on false it does nothing, so the result callback never fires.
 */
package com.app.photo.safebox

import com.app.base.models.FileDirItem

class MoveEncryptionCallback(
    private val operate: DataOperate,
    private val items: ArrayList<FileDirItem>,
    private val count: Int,
    private val copyOnly: Boolean,
    private val path: String,
    private val callback: (Boolean, Boolean, ArrayList<String>) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        if (b) operate.moveEncryption(
            items,
            count,
            copyOnly,
            path,
            callback
        )
    }

}
