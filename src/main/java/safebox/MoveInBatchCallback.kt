/*
 * Forwards a batch move of the selected items and the file list to
 * dataOperate.encryptionMoveInBatch, passing the adapter and ACTIVITY_SAFEBOX as the screen
 * marker.
 */
package safebox

import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter

class MoveInBatchCallback (private val activity: EncryptionSelectActivity, private val adapter: EncryptionSelectAdapter) : ((ArrayList<*>, ArrayList<*>) -> Unit) {
    override fun invoke(selectedItems: ArrayList<*>, encryptionFileList: ArrayList<*> ) {
        activity.dataOperate.encryptionMoveInBatch(adapter,selectedItems,
                encryptionFileList, activity.dataOperate.ACTIVITY_SAFEBOX);
    }
}
