package com.app.photo.extensions

import android.os.Environment
import com.app.base.models.FileDirItem

/** True for the public Download folder (which is never removed when it gets empty). */
fun FileDirItem.isDownloadsFolder() =
    path.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, true)
