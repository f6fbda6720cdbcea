package com.app.photo.slideshow.ui.slide_show

/**
 * The other callback of the music tool's audio permission request; the tool stays closed.
 */
object AudioPermissionCallback : () -> Unit {
    override fun invoke() {
    }
}
