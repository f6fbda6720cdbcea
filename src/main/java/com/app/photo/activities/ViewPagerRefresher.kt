/*
 * Re-renders the pager activity with the given media list, passing false.
 */
package com.app.photo.activities

import com.app.photo.models.Medium

class ViewPagerRefresher(private val activity: ViewPagerActivity, private val media: ArrayList<Medium>) {
    fun run() {
        activity.refreshUI(media, false)
    }
}
