package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.models.EvaluationLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Close on the rating sheet: stores the raised close count and the later show time, with no
 * rating, then closes the sheet.
 */
class DismissDialogClickListener(
    private val clickNum: Int,
    private val showDate: Long,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseUtils.fireBaseButtonClickLog("eval_close")
        MMKV.defaultMMKV().putString("mmkv_7bce13d49a5c1838", Gson().toJson(EvaluationLog(clickNum, false, showDate)))
        dialog.hide()
        dialog.dismiss()
    }
}
