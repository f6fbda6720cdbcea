/*
 * Decides from an MMKV-stored JSON log whether to show a rating prompt and, when due, shows a
 * non-cancelable bottom sheet and attaches listeners to its buttons. The first run only stores a
 * log due one day later. Later runs read a click count, a show date and a flag; a set flag or a
 * date still in the future ends the call without UI. The close button's listener receives the next
 * count and a date that many days ahead.
 */
package app.photo.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.app.photo.models.EvaluationLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

suspend fun EvaluationPromptTask(act: MainActivity){
    var evaluationJson = MMKV.defaultMMKV().decodeString("mmkv_7bce13d49a5c1838") ?: ""
    if (!StringUtils.isNotBlank(evaluationJson)){
        // Nothing stored yet: schedule the first prompt one day from now
        val showDate = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
        MMKV.defaultMMKV().putString("mmkv_7bce13d49a5c1838", Gson().toJson(EvaluationLog(0,false,showDate)))
        return
    }
    // Text that isn't valid JSON throws here, before the try below, so the exception leaves this
    // function.
    val jsonObj = JSONObject(evaluationJson)
    var showDate: Long = 0
    var clickNum: Int = 0
    var appraisal: Boolean = false
    // getLong, getInt and getBoolean throw when a key is missing, so a log without the short keys
    // is read by its named keys instead, where opt methods give 0 or false for absent values.
    try {
        showDate = jsonObj.getLong("for")
        clickNum = jsonObj.getInt("do")
        appraisal = jsonObj.getBoolean("if")
    } catch (e: Exception) {
        showDate = jsonObj.optLong("showDate")
        clickNum = jsonObj.optInt("clickNum")
        appraisal = jsonObj.optBoolean("appraisal")
    }
    val currClickVal = clickNum + 1
    // Example: clickNum 2 gives currClickVal 3 and a date 3 × 86,400,000 ms from now.
    val currShowDate = System.currentTimeMillis() + currClickVal * 24 * 60 * 60 * 1000L
    if (appraisal) {
        return
    }
    val currentTime = System.currentTimeMillis()
    if (currentTime < showDate) {
        return
    }
    withContext(Dispatchers.Main){
        val bottomSheetDialog = BottomSheetDialog(act)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        // One IntRef is handed to every star and rating listener, so they all share a single
        // mutable selection value.
        val selectedStarNum = Ref.IntRef()
        val dialogView = BottomLayoutEvaluationDialogBinding.inflate(act.layoutInflater)
        bottomSheetDialog.setContentView(dialogView.root)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.show()
        FirebaseUtils.fireBaseActivityLog("eval_dg")
        dialogView.starOne.setOnClickListener(EmojiRatingClickListener(selectedStarNum, dialogView, 0))
        dialogView.starTwo.setOnClickListener(SlideShowActionClickListener(selectedStarNum, dialogView, 0))
        dialogView.starThree.setOnClickListener(MediaActionClickListener(selectedStarNum, dialogView, 0))
        dialogView.starFour.setOnClickListener(MultiActionClickListener2(selectedStarNum, dialogView, 0))
        dialogView.starFive.setOnClickListener(StarFiveClickListener(selectedStarNum, dialogView, act, bottomSheetDialog))
        dialogView.ratingButton.setOnClickListener(EvaluationClickListener(selectedStarNum, dialogView, act, bottomSheetDialog))
        dialogView.buttonClose.setOnClickListener(DismissDialogClickListener(currClickVal, currShowDate, bottomSheetDialog))
    }
    return
}
