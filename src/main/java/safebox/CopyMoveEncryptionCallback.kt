/*
 * Handles the conflict resolutions map: it shows a progress dialog on the activity that matches
 * newPath, then starts CopyMoveEncryptionTask over files. The task's result goes through
 * FileMoveCallback, which wraps the caller's callback. The dialog is launched on the main
 * dispatcher in dataOperate.scope. The task is started at once on the calling thread, so the two
 * steps are not ordered against each other.
 */
package safebox

import androidx.core.util.Pair
import com.app.base.asynctasks.CopyMoveEncryptionTask
import com.app.base.models.FileDirItem
import com.app.photo.activities.MainActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CopyMoveEncryptionCallback(private val dataOperate: DataOperate, private val files: ArrayList<FileDirItem>, private val type: Int, private val isMove: Boolean, private val newPath: String, private val callback: ((success: Boolean, wasCopyOrMoveExecuted: Boolean, newPaths: ArrayList<String>) -> Unit)) : ((LinkedHashMap<String, Boolean>) -> Unit) {
    override fun invoke(resolutions: LinkedHashMap<String, Boolean>) {
        (dataOperate.scope).launch(Dispatchers.Main) {
            // newPath is compared with DataOperate's activity markers rather than used as a path.
            // Any value that matches none of them falls through to MainActivity. Each branch casts
            // dataOperate.activity and throws ClassCastException if the activity is of another
            // type.
            when(newPath){
                dataOperate.ACTIVITY_SAFEBOX-> (dataOperate.activity as EncryptionSelectActivity).showProgressDialog()
				dataOperate.ACTIVITY_VIEWPAGER-> (dataOperate.activity as ViewPagerActivity).showProgressDialog()
				dataOperate.ACTIVITY_SAFEBOX_VIEWPAGER -> (dataOperate.activity as ViewPagerEncryptionActivity).showProgressDialog()
				else -> (dataOperate.activity as MainActivity).showProgressDialog()
            }
        }
        (CopyMoveEncryptionTask(dataOperate.activity,true, resolutions, false, type,
                FileMoveCallback(dataOperate,type,isMove,callback))).execute(Pair(files, ""))
    }
}
