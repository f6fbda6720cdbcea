package com.app.base.models

/** How a rename on Android 11+ was carried out; [NONE] is a plain file rename. */
enum class Android30RenameFormat {
    NONE
}
