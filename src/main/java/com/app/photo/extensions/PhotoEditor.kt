package com.app.photo.extensions

import android.app.Activity
import android.content.Intent
import com.app.photo.photoedit.PhotoEditActivity

/** Opens the photo editor on [path] (a file path or a content URI). */
fun Activity.openEditor(path: String) {
    startActivity(Intent(this, PhotoEditActivity::class.java).putExtra("path", path))
}
