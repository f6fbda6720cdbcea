/*
 * Dispatches one of several clicks by the actionType given at construction, casting the untyped
 * target and payload to the types each branch needs; a mismatched pair throws ClassCastException
 * on click. It handles a two-star choice in an evaluation dialog, a move from the photo pager's
 * bottom sheet, and picking a track in a music list. The last branch toggles the 480 resolution in
 * the save-video sheet.
 */
package app.photo.listeners

import android.graphics.Color
import android.view.View
import com.app.base.R
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.app.photo.databinding.BottomLayoutSaveVideoDialogBinding
import com.app.photo.slideshow.adapter.MusicListAdapter
import com.app.photo.slideshow.base.BaseSlideShow
import com.app.photo.slideshow.models.AudioDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class SlideShowActionClickListener(private val target: Any, private val payload: Any, private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val ref = target as Ref.IntRef
                val filterBinding = payload as BottomLayoutEvaluationDialogBinding
                // Stores 2 in the shared IntRef for the caller and selects only the first two
                // stars.
                ref.element = 2
                filterBinding.starOne.isSelected = true
                filterBinding.starTwo.isSelected = true
                filterBinding.starThree.isSelected = false
                filterBinding.starFour.isSelected = false
                filterBinding.starFive.isSelected = false
            }

            1 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                val activity = payload as ViewPagerActivity
                // Closes the sheet, logs photoDetail_moveTo, then calls moveOrCopyFiles with
                // false.
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_moveTo")
                activity.moveOrCopyFiles(false)
            }

            2 -> {
                val adapter = target as MusicListAdapter
                val item = payload as AudioDataModel
                // The items are compared with equals, so clicking the item that is already current
                // does nothing: the listener is not called and the list is not redrawn.
                if (adapter.mCurrentItem != item) {
                    // The old item is unflagged and reset. When no item was current yet, the safe
                    // call skips this step.
                    adapter.mCurrentItem?.apply {
                        isSelect = false
                        isPlaying = false
                        reset()
                    }
                    // Assigned before the listener call, so the listener already sees the new item
                    // as mCurrentItem.
                    adapter.mCurrentItem = item
                    adapter.mCurrentItem?.apply {
                        isSelect = true
                        isPlaying = true
                    }
                    // The listener hears only about new selections. notifyDataSetChanged then
                    // redraws every row so both the old and the new item show their flags.
                    adapter.listener.onClickItem(item)
                    adapter.notifyDataSetChanged()
                }

            }

            else -> {
                // Reached by any actionType other than 0, 1 or 2.
                val slideShow = target as BaseSlideShow
                val bottomLayoutBinding = payload as BottomLayoutSaveVideoDialogBinding
                // Toggles the 480 option; 0 means no resolution is chosen
                when (slideShow.resolution) {
                    // Turning off: 480 becomes 0, and only the standard row is restyled as
                    // unselected.
                    480 -> {
                        bottomLayoutBinding.standardDefinitionSide.beInvisible()
                        bottomLayoutBinding.standardDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.standardDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.standardDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        slideShow.resolution = 0
                    }

                    else -> {
                        bottomLayoutBinding.standardDefinitionSide.beVisible()
                        bottomLayoutBinding.standardDefinitionExplanation.setTextColor(Color.parseColor("#FFFFFF"))
                        bottomLayoutBinding.standardDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_blue_5dp)
                        bottomLayoutBinding.standardDefinitionDetail.setTextColor(Color.parseColor("#2761FF"))

                        // Turning on from any other value, for example 720, also clears the high
                        // and ultra-high rows so only one option appears chosen.
                        bottomLayoutBinding.highDefinitionSide.beInvisible()
                        bottomLayoutBinding.highDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.highDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.highDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        bottomLayoutBinding.ultraHighDefinitionSide.beInvisible()
                        bottomLayoutBinding.ultraHighDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.ultraHighDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.ultraHighDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        slideShow.resolution = 480
                    }
                }
            }
        }
    }
}
