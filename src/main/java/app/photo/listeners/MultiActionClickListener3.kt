/*
 * One click listener serves four actions chosen by actionType, with target and extra cast to the
 * types that action needs. Arguments of the wrong type throw ClassCastException only when the view
 * is clicked. Action 0 locks the vault and navigates, 1 forwards an album path, 2 starts a rename,
 * and any other value opens a history item.
 */
package app.photo.listeners

import android.view.View
import com.app.base.R
import com.app.base.dialogs.RenameItemDialog
import com.app.base.extensions.getInternalStoragePath
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isAStorageRootFolder
import com.app.base.extensions.isExternalStorageManager
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isRPlus
import com.app.photo.activities.MainActivity
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.adapter.HistoryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import safebox.PathSelectedHandler

class MultiActionClickListener3(private val target: Any?, private val extra: Any?, private val actionType: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(actionType){
            0 -> {
                val act = target as MainActivity
                val navigateCallback = extra as () -> Unit
                MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true)
                act.vaultStateLiveData.value = MainActivity.VaultState.LOCKEDONE
                act.hiddenLock()
                navigateCallback.invoke()
            }
            1 -> {
                val albumAdapter = target as AlbumItemAdapter
                val album = extra as AlbumDirectory
                // itemClick receives the album's screenshotpath, not the album itself.
                albumAdapter.itemClick.invoke(album.screenshotpath)
            }
            2 -> {
                val dialog = target as BottomSheetDialog
                val photoVideoActivity = extra as ViewPagerEncryptionActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_rename")
                // The sheet is closed before either the toast or the rename dialog appears.
                dialog?.hide()
                dialog?.dismiss()
                val path = photoVideoActivity.getCurrentPath()
                // Despite its name, true means the rename is refused: the parent is a storage
                // root, the path is outside internal storage, isRPlus() is true and
                // isExternalStorageManager() is false.
                val valid =
                    (photoVideoActivity.isAStorageRootFolder(
                        path.getParentPath()
                    ) && !path.startsWith(photoVideoActivity.getInternalStoragePath())) && isRPlus() && !isExternalStorageManager()
                if (valid) {
                    photoVideoActivity.toast(R.string.rename_in_sd_card_system_restriction, 1)
                } else {
                    RenameItemDialog(
                        photoVideoActivity,
                        path,
                        PathSelectedHandler(photoVideoActivity, path)
                    )
                }
            }
            else -> {
                val adapter = target as HistoryAdapter
                val viewHolder = extra as HistoryAdapter.ViewHolder
                // getPosition() indexes videoSaveList, so the holder's position must match that
                // list; a null itemOnClick skips the call.
                adapter.itemOnClick?.invoke(adapter.videoSaveList[viewHolder.getPosition()])
            }
        }
    }
}
