package com.app.base.dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.listeners2.AppSideloadedCancelListener
import app.listeners2.AppSideloadedDismissListener
import com.app.base.R
import com.app.base.extensions.launchViewIntent

/**
 * Shown when the app was not installed from the store: Download opens the app's store page; Cancel or Back closes it and runs [callback].
 */
class AppSideloadedDialog(val activity: Activity, val callback: () -> Unit) {
    var alertDialog: AlertDialog? = null

    init {
        alertDialog = AlertDialog.Builder(activity)
            .setMessage(R.string.sideloaded_app)
            .setPositiveButton(R.string.download, null)
            .setNegativeButton(R.string.cancel, AppSideloadedCancelListener(this))
            .setOnCancelListener(AppSideloadedDismissListener(this))
            .show()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { downloadApp() }
    }

    fun downloadApp() {
        activity.launchViewIntent("market://details?id=${activity.packageName}")
    }

    fun onCancelCallback() {
        callback()
    }
}
