/*
 * Click listener for four unrelated screens, chosen by variant, that needs a second object, extra,
 * alongside target, and casts both to the types of its branch. Variant 0 resolves a file conflict,
 * 1 passes an album's recycle bin path to the adapter's click callback, 2 starts a copy from photo
 * details, and any other variant selects a font.
 */
package app.listeners2

import android.view.View
import com.app.base.R
import com.app.base.dialogs.FileConflictDialog
import com.app.base.extensions.baseConfig
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.adapter.FontListAdapter
import com.app.photo.slideshow.models.FontModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class MultiActionClickListener(val target: Any, val extra : Any, val variant: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val state: Int
                val bottomSheetDialog = target as BottomSheetDialog
                val conflictDialog = extra as FileConflictDialog
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                FirebaseUtils.fireBaseButtonClickLog("fileConflictDg_ok")
                val binding = conflictDialog.binding
                val radioID = binding.conflictDialogRadioGroup.checkedRadioButtonId
                // Maps the checked radio button to a resolution code, and any other id, including
                // -1 when nothing is checked, gives 2. Example: with merge and apply-to-all
                // checked, the code stores 3 and true, then calls onResolved(3, true).
                state = when (radioID) {
                    R.id.conflict_dialog_radio_skip -> 1
                    R.id.conflict_dialog_radio_keep_both -> 4
                    R.id.conflict_dialog_radio_merge -> 3
                    else -> 2
                }
                val applyForAll = binding.conflictDialogApplyToAll.isChecked
                // Both values are saved to baseConfig before the callback, so the last choice is
                // kept for later.
                val baseConfig = conflictDialog.context.baseConfig
                baseConfig.lastConflictApplyToAll = applyForAll
                baseConfig.lastConflictResolution = state
                conflictDialog.onResolved(state, applyForAll)
            }

            1 -> {
                val albumItemAdapter = target as AlbumItemAdapter
                val it = extra as AlbumDirectory
                albumItemAdapter.itemClick.invoke(it.recycleBinpath)
            }

            2 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                val activity = extra as ViewPagerEncryptionActivity
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                activity.copyMoveTo(true)
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_copyTo")
            }

            else -> {
                val adapter = target as FontListAdapter
                val fontModel = extra as FontModel
                // The callback sees the new font id before the adapter updates its own selection.
                // notifyDataSetChanged then rebinds every row, so the old and new choices are both
                // redrawn.
                adapter.onFontSelected.invoke(fontModel.fontId)
                adapter.selectedFontId = fontModel.fontId
                adapter.notifyDataSetChanged()
            }
        }
    }

}
