/*
 * Runs one step of the fragment's polling loop: if both latest media ids still equal the stored
 * baseline, it schedules the next check; otherwise it stores the new ids and reloads media through
 * getMedia.
 */
package com.app.photo.fragments

import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId

class LatestMediaCheck(private val fragment: HomePhotoFragment) {
    operator fun invoke() {
        val newLatestMediaId = fragment.mainActivity!!.getLatestMediaId()
        val newLatestMediaDateId = fragment.mainActivity!!.getLatestMediaByDateId()
        if (fragment.latestMediaId == newLatestMediaId && fragment.latestMediaByDateId == newLatestMediaDateId) {
            fragment.scheduleReload()
        } else {
            fragment.latestMediaId = newLatestMediaId
            fragment.latestMediaByDateId = newLatestMediaDateId

            fragment.getMedia()
        }


    }


}
