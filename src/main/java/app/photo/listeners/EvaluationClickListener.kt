/*
 * Click handler for the evaluation bottom sheet. It logs the click with the shared count, stores a
 * serialized EvaluationLog in MMKV, then opens the app's URL if the fifth star is selected or
 * shows a thank-you toast otherwise, closing the dialog in both cases.
 */
package app.photo.listeners

import android.view.View

import com.app.base.R
import com.app.base.ads.AdsUtils
import com.app.base.extensions.launchViewIntent
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.app.photo.models.EvaluationLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.Ref

class EvaluationClickListener(
    private val clickCount: Ref.IntRef,
    private val binding: BottomLayoutEvaluationDialogBinding,
    private val activity: MainActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clickCount is a shared mutable IntRef, so the logged value is the one held at click
        // time, not at construction.
        FirebaseUtils.fireBaseButtonClickLog("eval_" + clickCount.element)
        val logJson = Gson().toJson(
            EvaluationLog(
                0,
                true,
                0L
            )
        )
        // The same fixed key is overwritten on every click, whatever rating was chosen.
        MMKV.defaultMMKV().putString("mmkv_7bce13d49a5c1838", logJson)
        // Only the five-star state stamps the ad click date and leaves for the external link.
        if (binding.starFive.isSelected) {
            AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
            activity.launchViewIntent(activity.appUrl)
            dialog.hide()
            dialog.dismiss()
        } else {
            val message = activity.getString(R.string.thank_review)
            activity.toast(message)
            dialog.hide()
            dialog.dismiss()
        }
    }
}
