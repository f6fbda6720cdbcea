package com.app.base.dialogs

import com.app.base.models.Android30RenameFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Result of the rename started by [app.listeners2.RenameItemOkListener]: on success the sheet
 * closes and the dialog's callback gets [newPath]; on failure clicks are taken again.
 */
class RenameFileCallback(
    private val ignoreClicks: Ref.BooleanRef,
    private val dialog: RenameItemDialog,
    private val newPath: String,
    private val bottomSheetDialog: BottomSheetDialog
) : (Boolean, Android30RenameFormat) -> Unit {
    override fun invoke(success: Boolean, format: Android30RenameFormat) {
        ignoreClicks.element = false
        if (success) {
            bottomSheetDialog.dismiss()
            dialog.callback(newPath)
        }
    }
}
