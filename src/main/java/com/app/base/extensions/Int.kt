package com.app.base.extensions

/** Seconds as "mm:ss", or "hh:mm:ss" from one hour on or with [forceShowHours]. */
fun Int.getFormattedDuration(forceShowHours: Boolean = false): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0 || forceShowHours) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
