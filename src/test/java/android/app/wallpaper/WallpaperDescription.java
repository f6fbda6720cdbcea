package android.app.wallpaper;

/**
 * Test-host stand-in for Android 16's android.app.wallpaper.WallpaperDescription: Robolectric's
 * wallpaper shadow names it, and the android-all 15 jar lacks it, so WallpaperManager cannot load
 * without it. Nothing uses its members.
 */
public final class WallpaperDescription {
}
