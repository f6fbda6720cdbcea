/*
 * Dispatches taps from many unrelated screens through one listener, choosing the action by type
 * and casting target to the class that action needs. Type and target must agree, or the cast
 * throws ClassCastException. Most branches log a click event before acting, but types 3, 5 and 8
 * log nothing. Any type outside 0 to 8 falls through to the slideshow add-text branch.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.base.views.MyGridLayoutManager
import com.app.photo.activities.PhotoVideoActivity
import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.extensions.openEditor
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV

/**
 * Target is the dialog, activity, fragment, binding or view the chosen branch acts on.
 */
class SwitchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Type 0 closes a bottom sheet and logs a file conflict cancel.
                val bottomSheetDialog = target as BottomSheetDialog
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("fileConflictDg_cancel")
            }
            1->{
                val photoVideoActivity=target as PhotoVideoActivity
                FirebaseUtils.fireBaseButtonClickLog("photoVideo_delete")
                // The editor opens only when a media URI is set and the bottom action bar is fully
                // opaque, so taps while the bar is faded are ignored.
                if (photoVideoActivity.mediaUri != null && photoVideoActivity.bottomBinding.bottomActionsWrapper.alpha == 1f)  {
                    photoVideoActivity.openEditor(photoVideoActivity.mediaUri!!.toString())
                }
            }
            2->{
                val vaultFirstSuccessActivity=target as VaultFirstSuccessActivity
                FirebaseUtils.fireBaseButtonClickLog("vault_success_password_set")
                // Type 2 starts the password screen without asking for a result, unlike type 6.
                val intent=Intent(vaultFirstSuccessActivity,
                    VaultSetPasswordActivity::class.java)
                vaultFirstSuccessActivity.startActivity(intent)
            }
            3->{
                // Type 3 marks the leaving-vault option as selected and both upon-exiting options
                // as unselected, switching the background, text color and check mark of each.
                val vaultSettingActivity=target as VaultSettingActivity
                vaultSettingActivity.binding.leavingVault.background =
                    vaultSettingActivity.selectedIcon
                vaultSettingActivity.binding.leavingVault.setTextColor(vaultSettingActivity.accentColor)
                vaultSettingActivity.binding.leavingVaultCheck.beVisible()

                vaultSettingActivity.binding.uponExiting.background =
                    vaultSettingActivity.unselectedIcon
                vaultSettingActivity.binding.uponExiting.setTextColor(
                    vaultSettingActivity.darkTextColor
                )
                vaultSettingActivity.binding.uponExitingCheck.beGone()

                vaultSettingActivity.binding.uponExitingOneMinute.setTextColor(
                    vaultSettingActivity.darkTextColor
                )
                vaultSettingActivity.binding.uponExitingOneMinute.background =
                    vaultSettingActivity.unselectedIcon
                vaultSettingActivity.binding.uponExitingOneMinuteCheck.beGone()
                // Persist the selected vault lock option
                val mmkv=MMKV.defaultMMKV()
                // The choice is saved as the string "2", not a number, in the default MMKV
                // instance.
                mmkv.putString("mmkv_93aadfa81fd4a15d","2")
            }
            4->{
                // Type 4 only finishes the video player screen.
                val videoPlayerActivity=target as VideoPlayerActivity
                FirebaseUtils.fireBaseButtonClickLog("videoPlay_back")
                videoPlayerActivity.finish()
            }
            5->{
                val ssOptionBinding=target as BottomLayoutGallerySlideshowDialogBinding
                // Type 5 clears focus from the interval field, then flips the include-GIFs
                // control.
                ssOptionBinding.intervalValue.clearFocus()
                ssOptionBinding.includeGifs.toggle()
            }
            6->{
                val encryptionMainFragment=target as EncryptionMainFragment
                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_to_password")
                // Because the fragment starts the activity for a result, the outcome comes back to
                // it under resetRequestCode.
                encryptionMainFragment.startActivityForResult(
                    Intent(
                        encryptionMainFragment.activity,
                        VaultSetPasswordActivity::class.java
                    ), encryptionMainFragment.resetRequestCode
                )
            }
            7->{
                // Type 7 hands the delete flow to confirmDelete.
                val viewPagerEncryption=target as ViewPagerEncryptionActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleDelete")
                viewPagerEncryption.confirmDelete()
            }
            8->{
                val addText=target as AddTextLayout
                // Type 8 does nothing when the color editor is already open, so repeated taps
                // don't rebuild it.
                if (addText.editMode != AddTextLayout.EditMode.COLOR) {
                    addText.apply {
                        hideKeyboard()
                        editMode = AddTextLayout.EditMode.COLOR
                        updateEditLayout()
                        binding.apply {
                            layoutColor.root.visibility = View.VISIBLE
                            layoutColor.textColorListView.adapter = colorAdapter
                            // The color swatches are laid out in a 10-column grid; the adapter and
                            // layout manager are set again each time the color layout opens.
                            layoutColor.textColorListView.layoutManager=MyGridLayoutManager(context,10)
                            onColorLayoutShown()
                        }
                    }
                }
            }
            else->{
                val imageSlideShowActivity = target as ImageSlideShowActivity
                // Any other type opens the keyboard, clears the sticker edit state, then shows the
                // add-text layout with no existing text passed in.
                imageSlideShowActivity.openKeyboard()
                FirebaseUtils.fireBaseButtonClickLog("addText")

                imageSlideShowActivity.clearStickerEditState()
                imageSlideShowActivity.showAddTextLayout(null, true)
            }
        }

    }
}
