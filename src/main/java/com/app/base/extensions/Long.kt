package com.app.base.extensions

import android.content.Context
import android.text.format.DateFormat
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.log10
import kotlin.math.pow

/** A byte count in the largest fitting unit, one decimal at most: 1536 gives "1.5 kB". */
fun Long.formatSize(): String {
    if (this <= 0) {
        return "0 B"
    }
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val digitGroups = (log10(toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.lastIndex)
    return "${DecimalFormat("#,##0.#").format(this / 1024.0.pow(digitGroups))} ${units[digitGroups]}"
}

/** A time in milliseconds as the device's date and time formats write it. */
fun Long.formatDate(context: Context): String {
    val date = Date(this)
    return "${DateFormat.getDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}"
}
