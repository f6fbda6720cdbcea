package com.app.base.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.listeners2.WritePermissionOkListener
import com.app.base.R
import com.app.base.databinding.DialogLayoutWritePermissionOtgBinding

/**
 * Explains why the app needs write access to a folder tree before the system folder picker is
 * opened: an SD card, a USB (OTG) drive, or on Android 11+ the folder [Mode.OpenDocumentTreeSDK30]
 * names. OK ([WritePermissionOkListener]) runs [callback], which opens the picker.
 */
class WritePermissionDialog(val activity: Activity, val mode: Mode, val callback: () -> Unit) {
    /** Where write access is asked for. */
    sealed class Mode {
        object Otg : Mode()
        object SdCard : Mode()
        data class OpenDocumentTreeSDK30(val path: String) : Mode()
    }

    var dialog: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.confirm_storage_access_title)
            .setPositiveButton(R.string.ok, WritePermissionOkListener(this))
            .setNegativeButton(R.string.cancel, null)
        when (mode) {
            Mode.Otg -> {
                val binding = DialogLayoutWritePermissionOtgBinding.inflate(activity.layoutInflater)
                binding.writePermissionsDialogOtgText.setText(R.string.confirm_usb_storage_access_text)
                builder.setView(binding.root)
            }
            Mode.SdCard -> builder.setMessage(R.string.confirm_sd_card_storage_access_text)
            is Mode.OpenDocumentTreeSDK30 -> builder.setMessage(
                activity.getString(R.string.confirm_folder_storage_access_text, mode.path)
            )
        }
        dialog = builder.show()
    }

    /** OK: closes the dialog and lets the caller open the folder picker. */
    fun requestWritePermission() {
        dialog?.dismiss()
        callback()
    }

    /** Same as [requestWritePermission]; the name the merged OK listeners call. */
    fun confirmWritePermission() = requestWritePermission()
}
