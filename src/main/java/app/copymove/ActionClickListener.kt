/*
 * Routes one View click to one of many screen-specific actions, chosen by the clickId fixed at
 * construction. The target is cast without a check to the type that belongs to that id, so a
 * mismatched pair throws ClassCastException on the first click. Ids 0 to 11 each have their own
 * branch, and any other id falls into the else branch, which treats the target as
 * ImageSlideShowActivity. The listener keeps no state of its own: each branch reads and writes
 * fields on its target, and two branches also use the default MMKV store.
 */
package app.copymove

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.base.R
import com.app.base.asynctasks.CopyMoveEncryptionTask
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.views.MyLinearLayoutManager
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.SetWallpaperActivity
import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.fragments.VideoFragment
import com.app.photo.photoedit.TextEditorDialogFragment
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.ui.select_music.SelectMusicActivity
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.ui.slide_show.ShowLayoutChangeMusic
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

// Shared click listener; clickId selects which screen's action runs on target.
class ActionClickListener(val target: Any, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            // The dialog is hidden and dismissed first, and userCancelled is set before
            // cancel(true), so anything reacting to the cancellation already sees the flag as
            // true.
            0 -> (target as CopyMoveEncryptionTask).apply {
                progressDialog?.hide()
                progressDialog?.dismiss()
                userCancelled = true
                cancel(true)
            }
            1 -> (target as MediaActivity).apply {
                // While the current adapter is in selection mode, back only closes selection. A
                // null adapter or callback counts as not selectable, so the activity finishes.
                if (currentAdapter()?.actModeCallback?.isSelectable == true) {
                    FirebaseUtils.fireBaseButtonClickLog("media_closeSelect")
                    currentAdapter()?.closeSelectMode(selectedPosition)
                } else {
                    FirebaseUtils.fireBaseButtonClickLog("media_back")
                    finish()
                }
            }
            2 -> (target as SetWallpaperActivity).apply {
                FirebaseUtils.fireBaseButtonClickLog("setWall_Ratio")
                // Cycles aspectMode through 0..maxAspectMode and wraps around; with maxAspectMode
                // 2 it goes 0→1→2→0.
                aspectMode = (aspectMode + 1) % (maxAspectMode + 1)
                applyAspectRatio()
            }
            3 -> (target as VaultFirstSuccessActivity).apply {
                FirebaseUtils.fireBaseButtonClickLog("vault_success_security_set")
                // The security-question screen opens only when this key holds a non-blank string.
                // isBlank also treats a missing (null) value as blank, so a never-set key shows
                // the toast.
                if (StringUtils.isBlank(MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376"))) {
                    toast(getString(R.string.set_password_first))
                } else {
                    // fixedCode is the request code under which the result comes back to this
                    // activity.
                    startActivityForResult(
                        Intent(this, SecurityQuestionActivity::class.java),
                        fixedCode
                    )
                }
            }
            4 -> (target as VaultSettingActivity).apply {
                // Marks the one-minute option as selected and the other two as unselected, so
                // exactly one of the three shows a check and the accent colour.
                binding.apply {
                    uponExitingOneMinute.background = selectedIcon
                    uponExitingOneMinute.setTextColor(accentColor)
                    uponExitingOneMinuteCheck.beVisible()

                    leavingVault.background = unselectedIcon
                    leavingVault.setTextColor(darkTextColor)
                    leavingVaultCheck.beGone()

                    uponExiting.background = unselectedIcon
                    uponExiting.setTextColor(darkTextColor)
                    uponExitingCheck.beGone()
                }
                // Stores the choice as the string "3", not as an int.
                MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", "3")
            }
            5 -> (target as ViewPagerActivity).apply {
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleDelete")
                moveToRecycleBin()
            }
            6 -> (target as BottomLayoutGallerySlideshowDialogBinding).apply {
                intervalValue.clearFocus()
                randomOrder.toggle()
            }
            7 -> (target as VideoFragment).apply {
                // When a player already exists, this rewinds playbackPosition to 0 and calls
                // setPlaybackState(false). Only when there is no player does it call playVideo.
                if (mediaPlayer != null) {
                    playbackPosition = 0
                    setPlaybackState(false)
                } else playVideo()
            }
            8 -> (target as TextEditorDialogFragment).apply {
                // Each !! throws NullPointerException if the input manager, the fragment view or
                // the edit text is null at click time.
                inputMethodManager!!.hideSoftInputFromWindow(view!!.windowToken, 0)
                dismiss()
                val text = editText!!.text.toString()
                // Empty text skips the listener entirely, so clearing the field and tapping done
                // sends nothing back.
                if (!TextUtils.isEmpty(text)) textEditorListener?.onDone(text, textColor)
            }
            9 -> (target as EncryptionMainFragment).apply {
                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_resetQues")
                startSecurityQuestion()
            }
            10 -> (target as AddTextLayout).apply {
                // Tapping again while already in FONTS mode does nothing. Otherwise the layout
                // switches mode, hides the keyboard, binds the font list with a new vertical
                // layout manager and only then refreshes the fonts.
                if (editMode != AddTextLayout.EditMode.FONTS) {
                    editMode = AddTextLayout.EditMode.FONTS
                    hideKeyboard()
                    refreshLayout()
                    binding.layoutFont.run {
                        root.visibility = View.VISIBLE
                        fontsListView.adapter = fontAdapter
                        fontsListView.layoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }
                    refreshFonts()
                }
            }
            11 -> (target as PickMediaActivity).apply {
                FirebaseUtils.fireBaseButtonClickLog("pickMedia_start")
                // When pickMode is false, the click only logs the event.
                if (pickMode) {
                    // At least two picked items are needed; with one item the long toast shows and
                    // nothing is launched.
                    if (mMediaPickedAdapter.itemCount < 2) {
                        toast(getString(R.string.select_at_least_2_image), Toast.LENGTH_LONG)
                    } else {
                        showProgressDialog()
                        // The progress dialog is shown on the calling thread first, and the
                        // picking work then runs on the IO dispatcher within the activity's
                        // lifecycleScope.
                        lifecycleScope.launch(Dispatchers.IO) {
                            pickMediaCoroutine(this@apply)
                        }
                    }
                }
            }
            else -> (target as ImageSlideShowActivity).apply {
                FirebaseUtils.fireBaseButtonClickLog("slide_selectMusic")
                // The flag is cleared before launching, so a second tap does nothing until the
                // flag is set to true again.
                if (clickSelectMusicAvailable) {
                    clickSelectMusicAvailable = false
                    val intent = Intent(this, SelectMusicActivity::class.java)
                    val music: MusicReturnData? = mCurrentMusicData
                    // The current music goes in a Bundle under "bundle" only when it is non-null;
                    // otherwise the intent carries no bundle.
                    if (music != null) {
                        val args = Bundle()
                        args.putSerializable("CurrentMusic", music)
                        intent.putExtra("bundle", args)
                    }
                    // 1001 is the request code that identifies this result when it returns.
                    startActivityForResult(intent, 1001)
                    ShowLayoutChangeMusic(this).start()
                }
            }
        }
    }
}
