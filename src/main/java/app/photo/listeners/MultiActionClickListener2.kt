/*
 * Shared click listener whose id picks the action and how view and data are read; each branch
 * casts them to the types it needs. Ids 0 to 3 set a star rating, confirm and close a bottom
 * sheet, start a slideshow from the viewer, and pass a slide item click to its adapter. Any other
 * id toggles the 1080 save option. If id and arguments don't match, the cast throws a
 * ClassCastException when the click happens.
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
import com.app.photo.dialogs.SlideshowDialog
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.adapter.MySlidesInHomeAdapter
import com.app.photo.slideshow.base.BaseSlideShow
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class MultiActionClickListener2(private val view: Any, private val data: Any, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Sets the rating held in the shared IntRef to 4 and selects the first four stars,
                // clearing the fifth.
                val stars = view as Ref.IntRef
                val binding = data as BottomLayoutEvaluationDialogBinding
                stars.element = 4
                binding.starOne.isSelected = true
                binding.starTwo.isSelected = true
                binding.starThree.isSelected = true
                binding.starFour.isSelected = true
                binding.starFive.isSelected = false
            }
            1 -> {
                val bottomSheetDialog = view as BottomSheetDialog
                // The sheet is hidden and dismissed before callback(true) runs, so the callback
                // always sees it closed.
                val callback = data as (Boolean) -> Unit
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                callback(true)
            }
            2 -> {
                val bottomSheetDialog = view as BottomSheetDialog
                val activity = data as ViewPagerActivity
                // Logs the button click, closes the sheet, then opens SlideshowDialog with a
                // StartSlideshowAction for the viewer activity.
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_slide")
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                SlideshowDialog(activity, StartSlideshowAction(activity))
            }
            3 -> {
                val adapter = view as MySlidesInHomeAdapter
                val item = data as SlidesData
                 // Nothing happens when the adapter's onItemClick is null.
                 adapter.onItemClick?.invoke(item)
            }
            else -> {
                val baseSlide = view as BaseSlideShow
                val binding = data as BottomLayoutSaveVideoDialogBinding
                // Toggles the 1080 definition on or off
                baseSlide.definition = if (baseSlide.definition == 1080) {
                    // Turning the option off restyles only the ultra-high row and leaves the
                    // standard and high rows as they were.
                    binding.ultraHighDefinitionSide.beInvisible()
                    binding.ultraHighDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                    binding.ultraHighDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                    binding.ultraHighDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))
                    0
                } else {
                    binding.ultraHighDefinitionSide.beVisible()
                    binding.ultraHighDefinitionExplanation.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.ultraHighDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_blue_5dp)
                    binding.ultraHighDefinitionDetail.setTextColor(Color.parseColor("#2761FF"))
                    binding.standardDefinitionSide.beInvisible()
                    binding.standardDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                    binding.standardDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                    binding.standardDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))
                    binding.highDefinitionSide.beInvisible()
                    binding.highDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                    binding.highDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                    binding.highDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))
                    1080
                }
            }
        }

    }
}
