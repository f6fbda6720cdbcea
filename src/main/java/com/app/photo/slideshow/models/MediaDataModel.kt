/*
 * Copies chosen fields of a MediaData at construction and adds a mutable count and title.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.utils.MediaType

class MediaDataModel(
        mMediaData: MediaData
) : Comparable<MediaDataModel> {
    val filePath: String = mMediaData.filePath
    val dateAdded: Long = mMediaData.dateAdded
    var count = 0
    val kind: MediaType = mMediaData.mediaType
    val duration = mMediaData.duration
    var title: String = ""


    /**
     * Compares other against this, so sorting puts the newest dateAdded first (200 before 100).
     */
    override fun compareTo(other: MediaDataModel): Int {
        return other.dateAdded.compareTo(dateAdded)
    }

}
