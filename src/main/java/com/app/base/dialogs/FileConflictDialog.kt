/*
 * Builds a conflict sheet in code and sets it up from the item and the stored settings. Binding
 * creates the views: a title, four radio buttons, the apply-to-all box and an OK text. The init
 * block then fills in the file name, hides what does not apply, and preselects the last answer.
 * The OK view is handed to MultiActionClickListener along with the sheet and this dialog, which is
 * how the choice comes back through onResolved.
 */
package com.app.base.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.listeners2.MultiActionClickListener
import com.app.base.R
import com.app.base.asynctasks.CopyMoveTask
import com.app.base.extensions.baseConfig
import com.app.base.models.FileDirItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asks what to do with [fileDirItem], whose name is taken in the destination: skip, overwrite,
 * merge (folders only) or keep both, optionally for all further conflicts. The last answer is
 * preselected. OK ([MultiActionClickListener] 0) stores the answer and calls [onResolved] with
 * a [CopyMoveTask] CONFLICT_* code.
 */
class FileConflictDialog(
    val activity: Activity,
    val fileDirItem: FileDirItem,
    showApplyToAllCheckbox: Boolean,
    val callback: (resolution: Int, applyForAll: Boolean) -> Unit
) {
    val context: Context = activity
    val binding = Binding(activity)

    /** The dialog's views, built in code. */
    class Binding(context: Context) {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val conflictDialogTitle = TextView(context)
        val conflictDialogRadioGroup = RadioGroup(context)
        val conflictDialogApplyToAll = CheckBox(context).apply { setText(R.string.apply_to_all) }
        val conflictDialogOk = TextView(context).apply { setText(R.string.ok) }

        init {
            // 16 density-independent pixels turned into pixels and truncated: density 2.0 gives 32
            // px, density 2.75 gives 44 px.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            root.setPadding(padding, padding, padding, padding)
            listOf(
                R.id.conflict_dialog_radio_skip to R.string.skip,
                R.id.conflict_dialog_radio_overwrite to R.string.overwrite,
                R.id.conflict_dialog_radio_merge to R.string.merge,
                R.id.conflict_dialog_radio_keep_both to R.string.keep_both
            ).forEach { (id, text) ->
                conflictDialogRadioGroup.addView(RadioButton(context).apply {
                    // Fixed resource ids, so the init block can find the merge button and pass an
                    // id to RadioGroup.check.
                    this.id = id
                    setText(text)
                })
            }
            conflictDialogOk.setPadding(padding, padding, padding, padding)
            listOf(conflictDialogTitle, conflictDialogRadioGroup, conflictDialogApplyToAll, conflictDialogOk).forEach { root.addView(it) }
        }
    }

    init {
        val bottomSheetDialog = BottomSheetDialog(activity)
        binding.conflictDialogTitle.text = activity.getString(R.string.file_already_exists, fileDirItem.name)
        binding.conflictDialogApplyToAll.visibility = if (showApplyToAllCheckbox) View.VISIBLE else View.GONE
        binding.conflictDialogApplyToAll.isChecked = context.baseConfig.lastConflictApplyToAll
        val merge = binding.conflictDialogRadioGroup.findViewById<View>(R.id.conflict_dialog_radio_merge)
        // Merge only applies to folders, so the option is hidden for a plain file.
        merge.visibility = if (fileDirItem.isDirectory) View.VISIBLE else View.GONE
        // Maps the stored CONFLICT_* code to a button id; CONFLICT_SKIP or any unknown value
        // selects skip.
        val lastId = when (context.baseConfig.lastConflictResolution) {
            CopyMoveTask.CONFLICT_OVERWRITE -> R.id.conflict_dialog_radio_overwrite
            // A remembered merge falls back to skip for a file, so the hidden merge button is
            // never the one checked.
            CopyMoveTask.CONFLICT_MERGE -> if (fileDirItem.isDirectory) R.id.conflict_dialog_radio_merge else R.id.conflict_dialog_radio_skip
            CopyMoveTask.CONFLICT_KEEP_BOTH -> R.id.conflict_dialog_radio_keep_both
            else -> R.id.conflict_dialog_radio_skip
        }
        binding.conflictDialogRadioGroup.check(lastId)
        // The listener gets the sheet as well as this dialog, so the sheet is created before the
        // click is wired.
        binding.conflictDialogOk.setOnClickListener(MultiActionClickListener(bottomSheetDialog, this, 0))
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

    /**
     * Entry point for the OK listener; it passes the chosen code and the box state straight on to
     * the caller.
     */
    fun onResolved(resolution: Int, applyForAll: Boolean) {
        callback(resolution, applyForAll)
    }
}
