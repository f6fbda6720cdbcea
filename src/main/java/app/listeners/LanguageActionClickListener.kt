/*
 * Turns one button click into one of several screen actions, chosen by the action code given at
 * construction. The target is cast to the type that the branch expects, so a code paired with the
 * wrong target throws ClassCastException when clicked. Branches save state in MMKV, log button
 * names through FirebaseUtils, finish or start activities, or hand off to methods on the target.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.photo.listeners.favoritesLoadCoroutine
import androidx.lifecycle.lifecycleScope
import com.app.base.R
import com.app.base.activities.MultiLanguageSettingActivity
import com.app.base.ads.AdsUtils
import com.app.base.dialogs.AppSideloadedDialog
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.FirstPermissionActivity
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MultiLanguageActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.extensions.config
import com.app.photo.safebox.EncryptionFragment
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.EncryptionPhotoFragment
import com.app.photo.safebox.EncryptionVideoFragment
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.blankj.utilcode.util.LanguageUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class LanguageActionClickListener(private val target: Any, private val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 through 10 each have their own branch; any other value, including negatives,
        // falls to the share-video branch at the end.
        when(action) {
            0 -> {
                val it = target as MultiLanguageSettingActivity
                val selectedData = it.selectedLanguage
                val language = selectedData.languageStr
                // The chosen language string is stored under the same MMKV key that action 4
                // writes.
                MMKV.defaultMMKV().encode("mmkv_1bced440e592def6", language)
                // An empty language string means the device default: "" gives Locale.getDefault(),
                // while "fr" would give Locale("fr").
                val changeLanguage = if (TextUtils.isEmpty(language)) Locale.getDefault() else Locale(language)
                LanguageUtils.updateAppContextLanguage(changeLanguage, LanguageApplyConsumer(language))
                it.finish()
            }
            1 -> {
                val it = target as AppSideloadedDialog
                it.downloadApp()
            }
            2 -> {
                val it = target as WritePermissionDialog
                it.requestWritePermission()
            }
            3 -> {
                val it = target as FirstPermissionActivity
                it.goBack(2)
            }
            4 -> {
                val it = target as MultiLanguageActivity
                FirebaseUtils.fireBaseButtonClickLog("language_next")
                val changeLanguage = it.selectedLanguage.languageStr
                MMKV.defaultMMKV().encode("mmkv_1bced440e592def6", it.selectedLanguage.languageStr)
                // There are three outcomes. If migration is already flagged, MainActivity opens.
                // On a first run (appRunCount 0), the flag is set and MainActivity opens.
                // Otherwise the flag is set and favoritesLoadCoroutine runs on IO, and this branch
                // neither opens MainActivity nor finishes the activity itself.
                if (it.config.wereFavoritesMigrated) {
                    it.startActivity(Intent(it, MainActivity::class.java))
                    it.finish()
                } else if (it.config.appRunCount == 0) {
                    it.config.wereFavoritesMigrated = true
                    it.startActivity(Intent(it, MainActivity::class.java))
                    it.finish()
                } else {
                    // The flag is set before the coroutine starts, so a second tap takes the first
                    // branch instead of launching another load.
                    it.config.wereFavoritesMigrated = true
                    it.lifecycleScope.launch(Dispatchers.IO) {
                        favoritesLoadCoroutine(it)
                    }
                }
            }
            5 -> {
                val it = target as VaultSettingActivity
                it.toast(R.string.security_question_tips)
            }
            6 -> {
                val it = target as BottomLayoutGallerySlideshowDialogBinding
                FirebaseUtils.fireBaseButtonClickLog("photoSlideShow_intervalValue")
                it.intervalValue.selectAll()
            }
            7 -> {
                val it= target as EncryptionMainFragment
                val viewModel =it.encryptionButtonClickModel
                // A null data value counts as not recovering, so it leads to import. In recover
                // mode, tab 1 expects a photo fragment and tab 2 a video fragment; any other tab
                // index uses the generic EncryptionFragment cast.
                if (viewModel.data.value?.buttonIsRecover == true) {
                    when (it.selectedTabIndex) {
                        1 -> (it.currentFragment as EncryptionPhotoFragment).encryptionMoveOut()
                        2 -> (it.currentFragment as EncryptionVideoFragment).encryptionMoveOut()
                        else -> (it.currentFragment as EncryptionFragment).encryptionMoveOut()
                    }
                } else {
                    FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_Import")
                    // The import runs in the fragment's lifecycle scope on the main dispatcher, so
                    // it is cancelled when that lifecycle ends.
                    it.lifecycleScope.launch(Dispatchers.Main) {
                        it.importMedia( )
                    }
                }
            }
            8 -> {
                val it = target as SecurityQuestionActivity
                it.answer = it.binding.enterAnswer.text.toString()
                // isBlank treats whitespace-only input such as "  " as empty, so it shows the
                // prompt instead of being compared.
                if (StringUtils.isBlank(it.answer)) {
                    it.toast(R.string.input_your_answer)
                } else if (StringUtils.equals(it.password, it.answer)) {
                    // Only a matching answer removes this stored entry and returns RESULT_OK to
                    // the caller.
                    MMKV.defaultMMKV().remove("mmkv_ecb5fc8e53e29376")
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                } else {
                    it.toast(R.string.answer_is_errorn)
                }
            }
            9 -> {
                val it = target as BottomSheetDialog
                FirebaseUtils.fireBaseButtonClickLog("slideSave_cancel")
                // The sheet is hidden first and then dismissed, so it is closed as well as hidden.
                it.hide()
                it.dismiss()
            }
            10 -> {
                val it = target as AddTextLayout
                // Style code 2 is applied here; MultiActionClickListener's action 9 applies code 1
                // to the same sticker.
                it.editTextSticker?.changeTextStyle(2)
            }

            else -> {
                val it = target as ShareVideoActivity
                FirebaseUtils.fireBaseButtonClickLog("shareVideo_fb")
                // The current time in milliseconds goes to AdsUtils before the share starts, and
                // the third argument to shareTo names the target app's package.
                AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                it.sharer.shareTo(it, it.videoPath, "com.facebook.katana")
            }
        }

    }
}
