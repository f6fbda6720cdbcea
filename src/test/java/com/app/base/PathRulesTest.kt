/*
 * Checks pure string and number helpers: splitting a path into name and parent, checking file
 * names, telling media types from extensions, detecting portrait shots, and formatting sizes,
 * durations and resolutions.
 */
package com.app.base

import android.graphics.Point
import com.app.base.extensions.formatAsResolution
import com.app.base.extensions.formatSize
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFormattedDuration
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isAValidFilename
import com.app.base.extensions.isGif
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast
import com.app.base.extensions.isVideoSlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The name rules that listing, renaming and the viewers rest on, and the formats of the details. */
@RunWith(RobolectricTestRunner::class)
class PathRulesTest {
    @Test
    fun fileNameAndParent() {
        assertEquals("a.jpg", "/storage/emulated/0/DCIM/a.jpg".getFilenameFromPath())
        assertEquals("/storage/emulated/0/DCIM", "/storage/emulated/0/DCIM/a.jpg".getParentPath())
        // A path with no slash is returned whole as the file name.
        assertEquals("a.jpg", "a.jpg".getFilenameFromPath())
        // The rename target is built as parent + "/" + name, so the parent has no trailing slash.
        assertEquals("/DCIM/b.jpg", "${"/DCIM/a.jpg".getParentPath()}/b.jpg")
    }

    @Test
    fun validFileNames() {
        assertTrue("holiday 2024 (1).jpg".isAValidFilename())
        // The empty name, dot names, path separators, reserved characters and a newline are all
        // rejected. Each name is passed as the assertion message so a failure shows which one
        // broke.
        listOf("", ".", "..", "a/b.jpg", "a:b.jpg", "a*b", "a?b", "a\"b", "a<b>", "a|b", "a\\b", "a\nb").forEach {
            assertFalse(it, it.isAValidFilename())
        }
    }

    @Test
    fun mediaTypeByName() {
        assertTrue("/a/b.MP4".isVideoFast())
        // The video extension has to be the last one. The check ignores case.
        assertFalse("/a/b.mp4.txt".isVideoFast())
        // The details dialog shows a duration for any video type the system knows.
        assertTrue("/a/b.mpg".isVideoSlow() && !"/a/b.mpg".isVideoFast())
        assertFalse("/a/b.jpg".isVideoSlow())
        assertTrue("/a/b.GIF".isGif())
        assertTrue("/a/b.svg".isSvg())
        assertTrue("/a/b.dng".isRawFast())
        assertFalse("/a/b.jpg".isRawFast())
        listOf("/a/b.jpg", "/a/b.png", "/a/b.mkv", "/a/b.gif", "/a/b.nef", "/a/b.svg").forEach { assertTrue(it, it.isMediaFile()) }
        // Refused cases: no dot at all, an empty extension, and an extension that belongs to a
        // folder instead of the file.
        listOf("/a/b.txt", "/a/jpg", "/a/b.", "/a.jpg/b").forEach { assertFalse(it, it.isMediaFile()) }
        assertTrue(File("/a/b.webp").isMediaFile())
    }

    @Test
    fun portraitShotsLiveInAnImgFolder() {
        // The file sits in a folder whose name starts with IMG and its name contains PORTRAIT.
        assertTrue("/DCIM/IMG_20240101_1200/00000PORTRAIT_00000_BURST_COVER.jpg".isPortrait())
        // A lowercase folder and file name pass too, so the check ignores case.
        assertTrue(File("/DCIM/img_1/portrait.jpg").isPortrait())
        assertFalse("/DCIM/Camera/PORTRAIT_1.jpg".isPortrait())
        // A video inside an IMG folder is not a portrait shot.
        assertFalse("/DCIM/IMG_1/PORTRAIT_1.mp4".isPortrait())
    }

    @Test
    fun formatting() {
        assertEquals("0 B", 0L.formatSize())
        // Values under 1024 stay in bytes, with a thousands separator.
        assertEquals("1,023 B", 1023L.formatSize())
        // 1536 = 1.5 x 1024, so each unit step is 1024.
        assertEquals("1.5 kB", 1536L.formatSize())
        assertEquals("3 MB", (3L * 1024 * 1024).formatSize())
        // Under an hour the hours part is left out. 3725 s is 1 h 2 min 5 s.
        assertEquals("01:05", 65.getFormattedDuration())
        assertEquals("01:02:05", 3725.getFormattedDuration())
        // `forceShowHours` keeps a zero hours field.
        assertEquals("00:00:05", 5.getFormattedDuration(forceShowHours = true))
        assertEquals("4000 x 3000", Point(4000, 3000).formatAsResolution())
    }
}
