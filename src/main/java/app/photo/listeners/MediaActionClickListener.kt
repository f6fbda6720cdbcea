/*
 * Handles several unrelated clicks in one View.OnClickListener, choosing the branch by the
 * actionType fixed at construction. The untyped target and payload are cast inside each branch, so
 * a caller must pass the matching pair for its actionType or the click fails with a
 * ClassCastException. The branches cover a star choice in an evaluation dialog, restoring selected
 * media, and starting a copy from the photo pager's bottom sheet. The last branch toggles the 720
 * resolution in the save-video sheet.
 */
package app.photo.listeners

import android.graphics.Color
import android.view.View
import com.app.base.R
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.adapters.MediaAdapter
import com.app.photo.databinding.BottomLayoutEvaluationDialogBinding
import com.app.photo.databinding.BottomLayoutSaveVideoDialogBinding
import com.app.photo.slideshow.base.BaseSlideShow
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class MediaActionClickListener(
    private val target: Any,
    private val payload: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            // Stores 3 in the shared IntRef so the caller can read the choice later, and selects
            // exactly the first three star views.
            0 -> {
                val ref = target as Ref.IntRef
                val filterBinding = payload as BottomLayoutEvaluationDialogBinding
                ref.element = 3
                filterBinding.starOne.isSelected = true
                filterBinding.starTwo.isSelected = true
                filterBinding.starThree.isSelected = true
                filterBinding.starFour.isSelected = false
                filterBinding.starFive.isSelected = false
            }

            1 -> {
                val adapter = target as MediaAdapter
                val activity = payload as MediaActivity
                FirebaseUtils.fireBaseButtonClickLog("media_restore")
                // Restores first, then leaves select mode, passing the activity's root-folder
                // flag.
                adapter.restoreFiles()
                adapter.closeSelectMode(activity.mIsRootFolder)
            }

            2 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                val activity = payload as ViewPagerActivity
                // Closes the sheet before starting the transfer and passes true; the click is
                // logged as photoDetail_copyTo.
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                activity.moveOrCopyFiles(true)
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_copyTo")
            }

            else -> {
                // Any actionType other than 0, 1 or 2 lands here, for example 3.
                val slideShow = target as BaseSlideShow
                val bottomLayoutBinding = payload as BottomLayoutSaveVideoDialogBinding
                // Toggles the 720 option; 0 means no resolution is chosen
                when (slideShow.resolution) {
                    // Turning off: resolution 720 becomes 0, and only the high-definition row is
                    // restyled as unselected.
                    720 -> {
                        bottomLayoutBinding.highDefinitionSide.beInvisible()
                        bottomLayoutBinding.highDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.highDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.highDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        slideShow.resolution = 0
                    }

                    else -> {
                        bottomLayoutBinding.highDefinitionSide.beVisible()
                        bottomLayoutBinding.highDefinitionExplanation.setTextColor(Color.parseColor("#FFFFFF"))
                        bottomLayoutBinding.highDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_blue_5dp)
                        bottomLayoutBinding.highDefinitionDetail.setTextColor(Color.parseColor("#2761FF"))

                        // Turning on from any other value, for example 480, also clears the
                        // standard and ultra-high rows so only the high-definition row looks
                        // selected.
                        bottomLayoutBinding.standardDefinitionSide.beInvisible()
                        bottomLayoutBinding.standardDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.standardDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.standardDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        bottomLayoutBinding.ultraHighDefinitionSide.beInvisible()
                        bottomLayoutBinding.ultraHighDefinitionExplanation.setTextColor(Color.parseColor("#424242"))
                        bottomLayoutBinding.ultraHighDefinitionExplanation.setBackgroundResource(R.drawable.bg_corner_5dp)
                        bottomLayoutBinding.ultraHighDefinitionDetail.setTextColor(Color.parseColor("#A4A7B5"))

                        slideShow.resolution = 720
                    }
                }
            }
        }
    }
}
