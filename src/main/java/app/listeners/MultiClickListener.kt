/*
 * Routes clicks from many screens through one listener: clickType picks a branch, and target is
 * cast to the object that branch expects, so a mismatched pair throws ClassCastException on click.
 * The branches finish screens, open vault screens, toggle favorites, open a recycle-bin dialog,
 * forward fragment taps, run a back callback or left-align a text sticker, and several log a click
 * event first.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.photo.listeners.RecycleBinRestoreAction
import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.hideKeyboard
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.AboutActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.adapters.MediaAdapter
import com.app.photo.fragments.PhotoFragment
import com.app.photo.fragments.VideoFragment
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.tencent.mmkv.MMKV

class MultiClickListener(
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val activity = target as BaseSimpleActivity
                // Hides the keyboard first, while the activity is still running.
                activity.hideKeyboard()
                activity.finish()
            }

            1 -> {
                val activity = target as AboutActivity
                // A stored MMKV flag, default false, chooses the route: true opens the password
                // screen with goto_vault and keeps this activity; false opens vault settings and
                // finishes this one.
                if (MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false)) {
                    val intent = Intent(activity, VaultSetPasswordActivity::class.java)
                    intent.putExtra("goto_vault", true)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, VaultSettingActivity::class.java))
                    activity.finish()
                }
            }

            2 -> {
                val adapter = target as MediaAdapter
                FirebaseUtils.fireBaseButtonClickLog("media_favorite")
                adapter.toggleFavorites(true, "")
            }

            3 -> {
                val activity = target as VideoPlayerActivity
                FirebaseUtils.fireBaseButtonClickLog("videoPlay_duration")
                activity.updateDurationDisplay(true)
            }

            4 -> {
                val activity = target as ViewPagerActivity
                val moveRecycleTitle = activity.getString(R.string.move_out_recycle_bin_title)
                val moveRecycleDes = activity.getString(R.string.move_out)
                val cancel = activity.getString(com.app.photo.R.string.cancel)
                val oke = activity.getString(R.string.move_out_recycle_bin)

                // The dialog gets the localized title, message and button labels, an event tag and
                // a RecycleBinRestoreAction bound to this activity.
                activity.openDialog(
                    moveRecycleTitle,
                    moveRecycleDes,
                    cancel,
                    oke,
                    "photoOutRecycle_dg",
                    RecycleBinRestoreAction(activity),
                )
            }

            5 -> {
                val fragment = target as PhotoFragment
                val listener = fragment.listener
                // Does nothing when the fragment has no listener.
                listener?.fragmentClicked()
            }

            6 -> {
                val fragment = target as VideoFragment
                fragment.videoClicked()
            }

            7 -> {
                // Unchecked cast: target must be a no-argument function returning Unit.
                val listener = target as () -> Unit
                FirebaseUtils.fireBaseButtonClickLog("base_back")
                listener.invoke()
            }

            else -> {
                // Any other clickType, including negatives, lands here; a null editTextSticker
                // makes it a no-op.
                val activity = target as AddTextLayout
                activity.editTextSticker?.changeAlign(EditTextSticker.AlignMode.LEFT)
            }
        }
    }
}
