/*
 * Routes one button click to a single action picked by a code fixed at construction, casting the
 * target to the type that branch expects. A code paired with the wrong target type throws
 * ClassCastException on click. Branches finish or start activities, return results with extras,
 * log button names through FirebaseUtils, save a question and answer in MMKV, or call methods on
 * the target.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.base.R
import com.app.base.activities.MultiLanguageSettingActivity
import com.app.base.ads.AdsUtils
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.FirstPermissionActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.fragments.PhotoFragment
import com.app.photo.photoedit.PhotoEditActivity
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.PrivacyEntity
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.apache.commons.lang3.StringUtils

class MultiActionClickListener(private val target: Any,private val action:Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        // Codes 0 through 9 have their own branches; any other value reaches the share branch in
        // else.
        when(action){
            0->{
                val it= target as MultiLanguageSettingActivity
                it.finish()
            }
            1->{
                val it= target as FirstPermissionActivity
                it.goBack(1)
            }
            2->{
                val it= target as VaultSettingActivity
                val intent = Intent(it, VaultSetPasswordActivity::class.java)
                // The reset_password extra lets VaultSetPasswordActivity start in reset mode
                // rather than first-time setup.
                intent.putExtra("reset_password", true)
                it.startActivity(intent)
            }
            3->{
                val it= target as VideoPlayerActivity
                FirebaseUtils.fireBaseButtonClickLog("videoPlay_prevFile")
                val resultIntent = Intent()
                // The caller gets RESULT_OK together with this flag, so it can tell a request for
                // the previous item apart from a plain close.
                resultIntent.putExtra("go_to_prev_item", true)
                it.setResult(Activity.RESULT_OK, resultIntent)
                it.finish()
            }
            4->{
                val it= target as ViewPagerActivity
                val intent = Intent(it, PhotoEditActivity::class.java)
                // The editor is opened on the path of the item currently shown in the pager.
                intent.putExtra("path", it.currentPath)
                it.startActivity(intent)
            }
            5->{
                val it= target as PhotoFragment
                // If the fragment has no listener, the safe call makes the click do nothing.
                it.listener?.goToNextItem()
            }
            6->{
                val it= target as EncryptionMainFragment
                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_resetQues")
                it.startSecurityQuestion()
            }
            7->{
                val it= target as SecurityQuestionActivity
                it.answer = it.binding.enterAnswer.text.toString()
                // The question is checked before the answer, so when both are missing only the
                // question prompt appears; whitespace-only text counts as blank.
                if (StringUtils.isBlank(it.selectedSubject)) {
                    it.toast(R.string.not_input_the_secret_security_question)
                } else if (StringUtils.isBlank(it.answer)) {
                    it.toast(R.string.input_your_answer)
                } else {
                    val privacy = PrivacyEntity(it.selectedSubject, it.answer)
                    // The question and answer pair is saved as one Gson JSON string under a single
                    // MMKV key, replacing any earlier pair.
                    MMKV.defaultMMKV().encode("mmkv_f05729b081cea24c", Gson().toJson(privacy))
                    it.toast(R.string.set_successfully)
                    it.finish()
                }
            }
            8-> {
                val it = target as ViewPagerEncryptionActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_delete")
                it.confirmDelete()
            }
            9-> {
                val it = target as AddTextLayout
                // Style code 1 is applied, and the safe call skips it when there is no active text
                // sticker.
                it.editTextSticker?.changeTextStyle(1)
            }
            else -> {
                val it= target as ShareVideoActivity
                FirebaseUtils.fireBaseButtonClickLog("shareVideo_ins")
                // The click time in milliseconds is recorded through AdsUtils before the share
                // starts; the package id picks which app receives the video.
                AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                it.sharer.shareTo(it, it.videoPath, "com.instagram.android")
            }
        }
    }
}
