package com.app.base.helpers

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import com.app.base.asynctasks.CopyMoveTask

/**
 * The base library's settings, kept in the "Prefs" preferences that the app's own settings
 * ([com.app.photo.helpers.Config]) extend. Reached as `context.baseConfig`.
 */
open class BaseConfig(val context: Context) {
    protected val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    companion object {
        fun newInstance(context: Context) = BaseConfig(context)
    }

    /** The application id given to [com.app.base.extensions.appLaunched]. */
    var appId: String
        get() = prefs.getString("app_id", "") ?: ""
        set(value) = prefs.edit().putString("app_id", value).apply()

    /** How many times the app was started; 1 during the first run. */
    var appRunCount: Int
        get() = prefs.getInt("app_run_count", 0)
        set(value) = prefs.edit().putInt("app_run_count", value).apply()

    /** The root of the attached USB (OTG) drive, empty when none was found. */
    var OTGPath: String
        get() = prefs.getString("otg_real_path", "") ?: ""
        set(value) = prefs.edit().putString("otg_real_path", value).apply()

    /** The root of the primary shared storage, without a trailing slash. */
    val internalStoragePath: String
        get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /** A copied or moved file keeps the last-modified time of its source. */
    var keepLastModified: Boolean
        get() = prefs.getBoolean("keep_last_modified", true)
        set(value) = prefs.edit().putBoolean("keep_last_modified", value).apply()

    /** The "apply to all" box of the last file conflict. */
    var lastConflictApplyToAll: Boolean
        get() = prefs.getBoolean("last_conflict_apply_to_all", true)
        set(value) = prefs.edit().putBoolean("last_conflict_apply_to_all", value).apply()

    /** The last chosen file conflict resolution, one of CopyMoveTask's CONFLICT_ values. */
    var lastConflictResolution: Int
        get() = prefs.getInt("last_conflict_resolution", CopyMoveTask.CONFLICT_SKIP)
        set(value) = prefs.edit().putInt("last_conflict_resolution", value).apply()
}
