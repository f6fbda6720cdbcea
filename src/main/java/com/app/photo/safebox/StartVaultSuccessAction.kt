/*
 * Opens VaultFirstSuccessActivity from the given activity; MoveResultRefreshTask calls this on the
 * main dispatcher after storing its once flag.
 */
package com.app.photo.safebox

import android.content.Intent

import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.ViewPagerActivity

suspend fun StartVaultSuccessAction(activity: ViewPagerActivity) {
    activity.startActivity(
        Intent(
            activity,
            VaultFirstSuccessActivity::class.java
        )
    )
}
