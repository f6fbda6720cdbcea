package com.app.base.extensions

import android.content.Intent
import com.app.base.activities.BaseSimpleActivity

/**
 * Run when the OTG write-permission dialog is confirmed: remembers the OTG path and asks for access
 * to its folder tree through the system picker, whose answer BaseSimpleActivity handles.
 */
class OtgPermissionCallback(private val activity: BaseSimpleActivity, private val path: String) : () -> Unit {
    override fun invoke() {
        activity.baseConfig.OTGPath = path
        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), BaseSimpleActivity.OPEN_DOCUMENT_TREE)
    }
}
