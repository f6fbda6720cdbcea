/*
 * Stores the chosen wallpaper flags on the activity and then starts the async crop, so the flags
 * are set before cropping begins.
 */
package app.photo.listeners

import com.app.photo.activities.SetWallpaperActivity

class WallpaperCropCallback(
    private val activity: SetWallpaperActivity
) : (Int) -> Unit {
    override fun invoke(flags: Int) {
        activity.wallpaperFlags = flags
        activity.binding.cropImageView.getCroppedImageAsync()
    }
}
