/*
 * Passes the About screen the app name and this package's installed version name.
 */
package com.app.photo.extensions

import com.app.photo.R
import com.app.photo.activities.SimpleActivity

/** Opens the About screen. */
fun SimpleActivity.aboutLaunch() {
    // A null versionName is passed on as an empty string.
    val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    startAboutActivity(R.string.app_name, 0L, versionName, true)
}
