package com.app.base.dialogs

import app.listeners2.BottomSheetCancelListener
import app.listeners2.RenameItemOkListener
import com.app.base.activities.BaseSimpleActivity
import com.app.base.databinding.BottomLayoutRenameDialogBinding
import com.app.base.extensions.getFilenameFromPath
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Bottom sheet that renames the file at [path] inside its folder. [RenameItemOkListener] checks
 * the new name (not empty, valid, not taken) and renames; [callback] gets the new path.
 */
class RenameItemDialog(val activity: BaseSimpleActivity, val path: String, val callback: (newPath: String) -> Unit) {
    init {
        val binding = BottomLayoutRenameDialogBinding.inflate(activity.layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(activity)
        binding.renameDialogEditName.setText(path.getFilenameFromPath())
        binding.renameDialogCancel.setOnClickListener(BottomSheetCancelListener(bottomSheetDialog, 0))
        binding.renameDialogOk.setOnClickListener(RenameItemOkListener(bottomSheetDialog, Ref.BooleanRef(), binding, this))
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }
}
