/*
 * Routes view clicks for several unrelated screens through one listener. The constructor's variant
 * picks a branch, and target is cast to the type that branch needs, so each variant must be paired
 * with a matching target or the cast throws ClassCastException. Most branches log a button event
 * through FirebaseUtils and then act on the target: paging a guide, closing a screen or dialog,
 * updating a settings row or opening media picking. Any variant other than 0 to 6, negatives
 * included, falls into the slideshow branch.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.GuideActivity
import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.ui.slide_show.DoAddMoreImage
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener(val target: Any, val variant: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val writePermissionDialog = target as WritePermissionDialog
                writePermissionDialog.confirmWritePermission()
            }

            1 -> {
                val guideActivity = target as GuideActivity
                // The event is logged with the current page before the bounds check, so a click on
                // the last page is still logged. Example: with 3 pages and page 2 showing, next is
                // 3, which is not below itemCount, and the pager stays put.
                val cur = guideActivity.binding.vpGuidePager.currentItem
                val next = cur + 1
                FirebaseUtils.fireBaseButtonClickLog("guide_" + cur + "_page")
                if (next < guideActivity.mAdapter.itemCount) {
                    guideActivity.binding.vpGuidePager.setCurrentItem(next, true)
                }
            }

            2 -> {
                val vaultFirstSuccessActivity = target as VaultFirstSuccessActivity
                FirebaseUtils.fireBaseButtonClickLog("vault_success_close")
                // The close call runs in a coroutine on the main dispatcher inside the activity's
                // lifecycleScope, so it is cancelled if the activity is destroyed before it runs.
                vaultFirstSuccessActivity.lifecycleScope.launch (Dispatchers.Main){
                    vaultFirstSuccessActivity.vaultFirstSuccessClose()
                }
            }

            3 -> {
                val vaultSettingActivity = target as VaultSettingActivity
                with(vaultSettingActivity.binding) {
                    // Marks the upon-exiting option as chosen and resets the other two options, so
                    // only this row shows its check.
                    uponExiting.background = vaultSettingActivity.selectedIcon
                    uponExiting.setTextColor(vaultSettingActivity.accentColor)
                    uponExitingCheck.beVisible()

                    leavingVault.background = vaultSettingActivity.unselectedIcon
                    leavingVault.setTextColor(vaultSettingActivity.darkTextColor)
                    leavingVaultCheck.beGone()

                    uponExitingOneMinute.background = vaultSettingActivity.unselectedIcon
                    uponExitingOneMinute.setTextColor(vaultSettingActivity.darkTextColor)
                    uponExitingOneMinuteCheck.beGone()

                    // The choice is stored under a fixed key with the value "1".
                    val mmkvDefault = MMKV.defaultMMKV()
                    mmkvDefault!!.putString("mmkv_93aadfa81fd4a15d", "1")
                }
            }

            4 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_moreClose")
            }

            5 -> {
                val layoutGallerySlideshowDialogBinding = target as BottomLayoutGallerySlideshowDialogBinding
                layoutGallerySlideshowDialogBinding.intervalValue.clearFocus()
                layoutGallerySlideshowDialogBinding.includeVideos.toggle()
            }

            6 -> {
                val encryptionSelectActivity = target as EncryptionSelectActivity
                FirebaseUtils.fireBaseButtonClickLog("vaultSelect_back")
                encryptionSelectActivity.finish()
            }

            else -> {
                val imageSlideShowActivity = target as ImageSlideShowActivity
                FirebaseUtils.fireBaseButtonClickLog("editSlide_addimage")
                // firstLaunch is cleared before the picker starts, so later clicks on this button
                // do nothing until something sets it back to true.
                if (imageSlideShowActivity.firstLaunch) {
                    imageSlideShowActivity.firstLaunch = false
                    val intent = Intent(imageSlideShowActivity, PickMediaActivity::class.java)
                    intent.putExtra("action", 1003)
                    intent.putStringArrayListExtra("list-photo",imageSlideShowActivity.imagePaths)
                    intent.putExtra("list-photo-slideId",0)
                    // The picker receives the current image paths and slide id 0, and its result
                    // returns to the activity under request code 1004.
                    imageSlideShowActivity.startActivityForResult(intent, 1004)
                    DoAddMoreImage(imageSlideShowActivity).start()
                }
            }
        }
    }
}
