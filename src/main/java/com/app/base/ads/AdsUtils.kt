package com.app.base.ads

/** Keeps when the user last left the app through a tap (an ad, the store or a web page). */
object AdsUtils {
    /** Time of that tap in milliseconds, 0 before the first. */
    var adClickDate = 0L
        private set

    fun setAdDOnclickDate(time: Long) {
        adClickDate = time
    }
}
