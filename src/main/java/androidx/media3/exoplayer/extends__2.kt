/*
 * Toolbar menu and pull-to-refresh callbacks bound to one target object. For menu clicks, kind 1
 * casts target to SetWallpaperActivity and handles the aspect-ratio and save items. Every other
 * kind casts it to ViewPagerActivity and either opens a bottom sheet of actions for the current
 * medium or shares its path. The refresh callback reloads videos in a HomeVideoFragment.
 */
package androidx.media3.exoplayer

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.base.dialogs.RadioGroupDialog
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isNougatPlus
import com.app.base.models.RadioItem
import com.app.photo.activities.SetWallpaperActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.databinding.BottomLayoutDialogLayoutBinding
import com.app.photo.extensions.mediumPathShare
import com.app.photo.fragments.HomeVideoFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.listeners2.ActionClickListener as CloseSheetClickListener
import app.photo.listeners.ActionClickListener
import app.photo.listeners.MediaActionClickListener
import app.photo.listeners.MultiActionClickListener
import app.photo.listeners.MultiActionClickListener2
import app.photo.listeners.RenameOrSelectClickListener
import app.photo.listeners.SlideShowActionClickListener
import listeners.ToLocationClickListener
import app.photo.listeners.WallpaperCropCallback

/**
 * This class implements two callbacks, each casting target on its own terms. kind matters only
 * for menu clicks.
 */
class extends__2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Returns true when the click was consumed and false for item ids this handler does not know,
     * so the toolbar can handle them elsewhere; kind 0 and every value other than 1 take the else
     * branch.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // kind selects which of the merged menu handlers runs
        when (kind) {
            1 -> {
                val mActivity = target as SetWallpaperActivity
                val mBinding = item!!.itemId
                // The aspect-ratio item clears the crop view's ratio and then reaches the final
                // return true.
                if (mBinding == com.app.photo.R.id.allow_changing_aspect_ratio) {
                    mActivity.binding.cropImageView.clearAspectRatio()
                } else {
                    if (mBinding != com.app.photo.R.id.save) {
                        return false
                    }
                    FirebaseUtils.fireBaseButtonClickLog("setWall_save")
                    // On Android N and later, where wallpapers can be set per screen, the user
                    // first picks home screen (1), lock screen (2) or both (3), and
                    // WallpaperCropCallback receives the choice; older versions crop at once.
                    if (isNougatPlus()) {
                        val mList = arrayListOf(
                            RadioItem(1, mActivity.getString(com.app.base.R.string.home_screen)),
                            RadioItem(2, mActivity.getString(com.app.base.R.string.lock_screen)),
                            RadioItem(3, mActivity.getString(com.app.base.R.string.home_and_lock_screen))
                        )
                        RadioGroupDialog(
                            activity = mActivity,
                            radioItems = mList,
                            callback = WallpaperCropCallback(mActivity)
                        )
                    } else {
                        mActivity.binding.cropImageView.getCroppedImageAsync()
                    }
                }
            }
            else -> {
                val mActivity2 = target as ViewPagerActivity
                // With no current medium there is nothing to act on, so the click is reported as
                // handled without doing anything.
                if (mActivity2.currentMedium() == null) return true
                when (item!!.itemId) {
                    com.app.photo.R.id.menu_more -> {
                        // The sheet is shown before its listeners are attached; this holds because
                        // clicks are delivered on the main thread only after this callback
                        // returns. Most buttons get a listener built from the dialog, the activity
                        // and a small int picking its action; the location listener takes no
                        // arguments and the close listener only the dialog.
                        val mDialog = BottomSheetDialog(mActivity2)
                        val mBinding = BottomLayoutDialogLayoutBinding.inflate(mActivity2.layoutInflater)
                        mDialog.setContentView(mBinding.root)
                        mDialog.show()
                        FirebaseUtils.fireBaseActivityLog("photoMore_dg")
                        mBinding.bottomDialogMoveTo.setOnClickListener(SlideShowActionClickListener(mDialog, mActivity2, 1))
                        mBinding.bottomDialogCopyTo.setOnClickListener(MediaActionClickListener(mDialog, mActivity2, 2))
                        mBinding.bottomDialogSlideShow.setOnClickListener(MultiActionClickListener2(mDialog, mActivity2, 2))
                        mBinding.bottomDialogSetWallpaper.setOnClickListener(MultiActionClickListener(mDialog, mActivity2, 1))
                        mBinding.bottomDialogRename.setOnClickListener(RenameOrSelectClickListener(mDialog, mActivity2, 0))
                        mBinding.bottomDialogToLocation.setOnClickListener(ToLocationClickListener())
                        mBinding.bottomDialogDetailInfo.setOnClickListener(ActionClickListener(mDialog, mActivity2, 0))
                        mBinding.bottomDialogClosure.setOnClickListener(CloseSheetClickListener(mDialog, 4))
                    }
                    // Sharing uses currentPath rather than the medium object checked above.
                    com.app.photo.R.id.menu_share -> mActivity2.mediumPathShare(mActivity2.currentPath())
                    else -> return false
                }
            }
        }
        return true
    }

    /**
     * target must be a HomeVideoFragment here, otherwise every pull-to-refresh throws
     * ClassCastException.
     */
    override fun onRefresh() {
        (target as HomeVideoFragment).reloadVideos()
    }
}
