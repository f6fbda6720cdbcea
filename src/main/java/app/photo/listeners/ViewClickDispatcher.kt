/*
 * Routes a click to one of eight actions and casts the target to the class that kind expects, so a
 * mismatched pairing throws ClassCastException at click time. The actions open the terms page,
 * close screens, ask the starting screen for the next item, page back, clear a stored flag,
 * forward PIN digits and share a video. Any kind outside 0 to 6 falls to the sharing branch.
 */
package app.photo.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.base.ads.AdsUtils
import com.app.base.extensions.launchViewIntent
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.AboutActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.fragments.PhotoFragment
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.safebox.pinlockview.PinLockAdapter
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.tencent.mmkv.MMKV

// Click handler shared by several screens; kind selects which action runs.
internal class ViewClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AboutActivity
                // Records the click time with AdsUtils before leaving for the terms page.
                AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                activity.launchViewIntent("https://gallery-app.example/terms-conditions")
            }
            1 -> {
                val activity = target as VaultSettingActivity
                activity.finish()
            }
            2 -> {
                // Returns RESULT_OK with go_to_next_item set, for the activity that started the
                // player to read.
                val activity = target as VideoPlayerActivity
                FirebaseUtils.fireBaseButtonClickLog("videoPlay_nextFile")
                val intent = Intent()
                intent.putExtra("go_to_next_item", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            3 -> (target as PhotoFragment).listener?.goToPrevItem()
            4 -> {
                val activity = target as SecurityQuestionActivity
                MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", false)
                activity.finish()
            }
            5 -> {
                val adapter = target as PinLockAdapter
                // The digit comes from the clicked view's tag, which must be an Int; a null view
                // throws first.
                view!!
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener!!.onNumberClicked(view.tag as Int)
                }
            }
            6 -> {
                val layout = target as AddTextLayout
                layout.editTextSticker?.changeTextStyle(0)
            }
            else -> {
                val activity = target as ShareVideoActivity
                FirebaseUtils.fireBaseButtonClickLog("shareVideo_yt")
                AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                // Shares the activity's videoPath through its shareHelper, aimed at the given app
                // package.
                activity.shareHelper.shareTo(activity, activity.videoPath, "com.google.android.youtube")
            }
        }
    }
}
