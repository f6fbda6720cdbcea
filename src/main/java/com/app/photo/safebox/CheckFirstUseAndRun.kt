/*
 * Finishes a move or copy into the safe box from the main screen. It first decides whether this
 * counts as first use, then on the main dispatcher dismisses the progress dialog, shows a success
 * toast and passes isMove and the first-use flag to the callback. The flag is kept in default
 * MMKV, so only the first qualifying run reports true.
 */
package com.app.photo.safebox

import com.app.base.extensions.toast
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils

class CheckFirstUseAndRun(private val password: String, private val paths: ArrayList<String>, private val operate: DataOperate, private val isMove: Boolean, private val callback: (isMove: Boolean, isFirstUse: Boolean) -> Unit) {

    fun run() {
        var isFirstUse = false
        // First use is checked only with a blank password and no paths; the key is written before
        // the callback runs, so later calls find it set.
        if (StringUtils.isBlank(password) && paths.size == 0) {
            val storedValue = MMKV.defaultMMKV().decodeString("mmkv_cdd0f01ca6b48c4d") ?: ""
            if (StringUtils.isBlank(storedValue)) {
                MMKV.defaultMMKV().encode("mmkv_cdd0f01ca6b48c4d", "1")
                isFirstUse = true
            }
        }
        operate.scope.launch(Dispatchers.Main) {
            MoveCopyCompletionTask(isMove, operate, callback, isFirstUse).run()
        }
    }

    class MoveCopyCompletionTask(private val isMove: Boolean, private val operate: DataOperate, private val callback: (isMove: Boolean, isFirstUse: Boolean) -> Unit, private val isFirstUse: Boolean) {

        suspend fun run() {
            withContext(Dispatchers.Main) {
                DismissMainProgressTask(operate).run()
            }
            if (isMove) {
                operate.toast(R.string.move_in_safe_box_success)
            } else {
                operate.toast(R.string.copy_in_safe_box_success)
            }
            callback(isMove, isFirstUse)
        }

        class DismissMainProgressTask(private val operate: DataOperate) {

            /**
             * operate.activity must be a MainActivity or this cast throws.
             */
            fun run() {
                (operate.activity as MainActivity).dismissProgressDialog()
            }
        }
    }
}
