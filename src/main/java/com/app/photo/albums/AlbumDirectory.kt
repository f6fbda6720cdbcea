/*
 * Holds mutable data about a media folder: its path, thumbnail, name, item count and size. It also
 * holds path, count and thumbnail triples for camera, screenshot, collect, recycle bin and safe
 * box, plus an integer display type. getTmbFileType turns the thumbnail path into a numeric type
 * code.
 */
package com.app.photo.albums

import com.app.base.extensions.isGif
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast

class AlbumDirectory(
    var path: String, // the folder path containing items
    var tmb: String, // thumbnail path
    var name: String, // folder name
    var mediaCnt: Int, // how many files are in the folder
    var size: Long, // folder size
    var camerapath: String,
    var cameraCount: Int,
    var cameratmb: String,
    var screenshotpath: String,
    var screenshotCount: Int,
    var screenshottmb: String,
    var collectpath: String,
    var collectCount: Int,
    var collecttmb: String,
    var recycleBinpath: String,
    var recycleBinCount: Int,
    var recycleBintmb: String,
    var safeBoxpath: String,
    var safeBoxCount: Int,
    var safeBoxtmb: String,
    var displayType:Int

) {
    /**
     * The no-argument constructor sets every string to "" and every number to 0, so on such an
     * instance getTmbFileType tests an empty thumbnail path.
     */
    constructor() : this("", "", "", 0, 0L,"",0,
    "","",0,
    "","",0,
    "","",0,
    "","",0,
    "",0)

    /**
     * The checks run in order and the first match wins: a path that passes both isVideoFast and
     * isGif returns 2. The codes are distinct powers of two, and 1 is returned when no check
     * matches.
     */
    fun getTmbFileType(): Int {
        return if (tmb.isVideoFast()) {
            2
        } else if (tmb.isGif()) {
            4
        } else if (tmb.isRawFast()) {
            8
        } else if (tmb.isSvg()) {
            16
        } else if (tmb.isPortrait()) {
            32
        } else {
            1
        }
    }
}
