package com.app.photo.slideshow.ui.slide_show

/**
 * The callback handed to the audio permission request of the music tool; it opens the music
 * tool.
 */
class PermissionDeniedHandler(private val activity: ImageSlideShowActivity) : () -> Unit {
    override fun invoke() {
        activity.toolType = ToolType.MUSIC
        activity.showLayoutChangeMusic()
    }
}
