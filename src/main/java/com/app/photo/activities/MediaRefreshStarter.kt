/*
 * Turns on the media screen's refresh spinner; nothing here turns it off.
 */
package com.app.photo.activities

class MediaRefreshStarter(private val activity: MediaActivity) {
    fun start() {
        activity.binding.mediaRefreshLayout.isRefreshing = true
    }
}
