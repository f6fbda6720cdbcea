package com.app.base.asynctasks

/** Told how a [CopyMoveTask] ended; [BaseSimpleActivity.copyMoveListener][com.app.base.activities.BaseSimpleActivity.copyMoveListener] is the app's one. */
interface CopyMoveListener {
    /** [copiedAll] is false when some items were skipped or failed. */
    fun copySucceeded(copyOnly: Boolean, copiedAll: Boolean, destinationPath: String, wasCopyingOneFileOnly: Boolean)

    fun copyFailed()
}
