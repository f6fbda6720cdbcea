/*
 * Carries one album's path, thumbnail, name, item count and size, along with a path, count and
 * thumbnail for each of the camera, screenshot, collect, recycle-bin and safe-box groups, plus a
 * display type.
 */
package com.app.photo.activities.albums

import com.app.base.extensions.isGif
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast

class AlbumDirectory(
    var path: String,
    var tmb: String,
    var name: String,
    var mediaCnt: Int,
    var size: Long,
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
    var displayType: Int,
) {
    /**
     * The no-argument form sets every string to empty and every number to zero.
     */
    constructor() : this("", "", "", 0, 0L, "", 0, "", "", 0, "", "", 0, "", "", 0, "", "", 0, "", 0)

    // File type flags of the thumbnail: video 2, gif 4, raw 8, svg 16, portrait 32, image 1
    fun getTmbFileType(): Int {
        val path = tmb
        // Checks run in order and the first match wins, so a path that passes both isVideoFast and
        // isGif returns 2.
        return when {
            path.isVideoFast() -> 2
            path.isGif() -> 4
            path.isRawFast() -> 8
            path.isSvg() -> 16
            path.isPortrait() -> 32
            else -> 1
        }
    }

}
