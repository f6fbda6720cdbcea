package com.app.base.models

import android.content.Context
import android.graphics.Point
import com.app.base.extensions.getDuration
import com.app.base.extensions.getFormattedDuration
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getResolution
import java.io.File

/**
 * A file or folder at [path] as the copy, move, delete and details code hands it around. [size]
 * and [children] are what the caller already knows; the get* functions read the disk.
 */
class FileDirItem(
    val path: String,
    val name: String = "",
    var isDirectory: Boolean = false,
    var children: Int = 0,
    var size: Long = 0L,
    var modified: Long = 0L,
    var mediaStoreId: Long = 0L
) {
    fun getParentPath() = path.getParentPath()

    /** The size in bytes; of a folder, the sum of its files (hidden ones only with [countHidden]). */
    fun getProperSize(context: Context, countHidden: Boolean): Long {
        val file = File(path)
        return if (file.isDirectory) {
            file.walkTopDown().onEnter { countHidden || !it.isHidden || it == file }
                .filter { it.isFile && (countHidden || !it.isHidden) }.sumOf { it.length() }
        } else {
            file.length()
        }
    }

    /** 1 for a file; for a folder, the number of files in it and its subfolders. */
    fun getProperFileCount(context: Context, countHidden: Boolean): Int {
        val file = File(path)
        return if (file.isDirectory) {
            file.walkTopDown().onEnter { countHidden || !it.isHidden || it == file }
                .count { it.isFile && (countHidden || !it.isHidden) }
        } else {
            1
        }
    }

    fun getResolution(context: Context): Point? = context.getResolution(path)

    fun getLastModified(context: Context) = File(path).lastModified()

    /** The play time as "mm:ss", null when it cannot be read. */
    fun getDuration(context: Context) = context.getDuration(path)?.getFormattedDuration()
}
