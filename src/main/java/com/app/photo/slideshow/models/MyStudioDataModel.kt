/*
 * Describes one studio file with a checked flag; when filePath is non-empty, init overwrites
 * dateAdded with the file's last-modified time.
 */
package com.app.photo.slideshow.models

import java.io.File

class MyStudioDataModel(val filePath:String, var dateAdded:Long = 0, val duration:Int): Comparable<MyStudioDataModel>  {
    var checked = false
    init {
        if(filePath.length>0) {
            dateAdded = File(filePath).lastModified()
        }
    }

    /**
     * Reversed comparison sorts the newest files first.
     */
    override fun compareTo(other: MyStudioDataModel): Int {

        return other.dateAdded.compareTo(dateAdded)
    }

}
