package com.app.base.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.listeners2.CancelableConfirmClickListener
import app.listeners2.ConfirmClickListener
import app.listeners2.ConfirmationCancelListener

/**
 * Yes/no question: [message], or the string [messageId] when it is empty. The answer goes to
 * [onResult]: true for [positive], false for [negative] or a cancel.
 */
class ConfirmationAdvancedDialog(
    val activity: Activity,
    message: String,
    messageId: Int,
    positive: Int,
    negative: Int,
    callback: (result: Boolean) -> Unit
) {
    val onResult = callback
    var appDialog: AlertDialog? = null

    init {
        appDialog = AlertDialog.Builder(activity)
            .setMessage(message.ifEmpty { activity.getString(messageId) })
            .setPositiveButton(positive, ConfirmClickListener(this, 0))
            .setNegativeButton(negative, CancelableConfirmClickListener(this, 0))
            .setOnCancelListener(ConfirmationCancelListener(this))
            .show()
    }
}
