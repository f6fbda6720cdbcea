package com.app.photo.helpers

import android.content.Context
import com.app.base.helpers.BaseConfig
import org.json.JSONObject

/**
 * The gallery's settings, stored in the base settings' preferences. Reached as `context.config`
 * or `context.getConfig()`.
 */
class Config(context: Context) : BaseConfig(context) {
    companion object {
        fun newInstance(context: Context) = Config(context)
    }

    var scrollHorizontally: Boolean
        get() = prefs.getBoolean("scroll_horizontally", false)
        set(value) = prefs.edit().putBoolean("scroll_horizontally", value).apply()

    var animateGifs: Boolean
        get() = prefs.getBoolean("animate_gifs", false)
        set(value) = prefs.edit().putBoolean("animate_gifs", value).apply()

    var cropThumbnails: Boolean
        get() = prefs.getBoolean("crop_thumbnails", true)
        set(value) = prefs.edit().putBoolean("crop_thumbnails", value).apply()

    var groupDirectSubfolders: Boolean
        get() = prefs.getBoolean("group_direct_subfolders", false)
        set(value) = prefs.edit().putBoolean("group_direct_subfolders", value).apply()

    /** Chosen album covers as JSON: folder path → cover file path. */
    var albumCovers: String
        get() = prefs.getString("album_covers", "") ?: ""
        set(value) = prefs.edit().putString("album_covers", value).apply()

    /** [albumCovers] as a map of folder path → cover file path. */
    fun parseAlbumCovers(): HashMap<String, String> {
        val covers = HashMap<String, String>()
        if (albumCovers.isNotEmpty()) {
            val json = JSONObject(albumCovers)
            json.keys().forEach { covers[it] = json.getString(it) }
        }
        return covers
    }

    /** Folders shown although they hold a `.nomedia` file or lie outside the scanned ones. */
    var includedFolders: MutableSet<String>
        get() = prefs.getStringSet("included_folders", HashSet())!!.toMutableSet()
        set(value) = prefs.edit().putStringSet("included_folders", value).apply()

    fun addIncludedFolder(path: String) {
        includedFolders = includedFolders.apply { add(path) }
    }

    /** Folders (and everything below them) never shown. */
    var excludedFolders: MutableSet<String>
        get() = prefs.getStringSet("excluded_folders", HashSet())!!.toMutableSet()
        set(value) = prefs.edit().putStringSet("excluded_folders", value).apply()

    /** Every folder with media that was ever listed, scanned again on each load. */
    var everShownFolders: Set<String>
        get() = prefs.getStringSet("ever_shown_folders", HashSet())!!
        set(value) = prefs.edit().putStringSet("ever_shown_folders", value).apply()

    /** Sort flags of the albums list (SORT_* of Constants.kt). */
    var directorySorting: Int
        get() = prefs.getInt("directory_sort_order", SORT_BY_DATE_MODIFIED or SORT_DESCENDING)
        set(value) = prefs.edit().putInt("directory_sort_order", value).apply()

    /** Sort flags of the media of [path] (SORT_* of Constants.kt), newest first unless set. */
    fun getFolderSorting(path: String) =
        prefs.getInt("sort_folder_" + path.lowercase(), SORT_BY_DATE_TAKEN or SORT_DESCENDING)

    /** Grouping flags of the media of [path] (GROUP_* of Constants.kt). */
    fun getFolderGrouping(path: String) = prefs.getInt("group_folder_" + path.lowercase(), GROUP_BY_NONE)

    fun saveFolderGrouping(path: String, value: Int) = prefs.edit().putInt("group_folder_" + path.lowercase(), value).apply()

    /** VIEW_TYPE_GRID or VIEW_TYPE_LIST for the media of [path]. */
    fun getFolderViewType(path: String) = prefs.getInt("view_type_folder_" + path.lowercase(), VIEW_TYPE_GRID)

    var showAll: Boolean
        get() = prefs.getBoolean("show_all", false)
        set(value) = prefs.edit().putBoolean("show_all", value).apply()

    /** A folder made for a copy or move that holds no media yet ("" = none). */
    var tempFolderPath: String
        get() = prefs.getString("temp_folder_path", "") ?: ""
        set(value) = prefs.edit().putString("temp_folder_path", value).apply()

    var showRecycleBinAtFolders: Boolean
        get() = prefs.getBoolean("show_recycle_bin_at_folders", true)
        set(value) = prefs.edit().putBoolean("show_recycle_bin_at_folders", value).apply()

    var showRecycleBinLast: Boolean
        get() = prefs.getBoolean("show_recycle_bin_last", false)
        set(value) = prefs.edit().putBoolean("show_recycle_bin_last", value).apply()

    /** Deleting moves files into the recycle bin instead of removing them. */
    var useRecycleBin: Boolean
        get() = prefs.getBoolean("use_recycle_bin", true)
        set(value) = prefs.edit().putBoolean("use_recycle_bin", value).apply()

    var wereFavoritesMigrated: Boolean
        get() = prefs.getBoolean("were_favorites_migrated", false)
        set(value) = prefs.edit().putBoolean("were_favorites_migrated", value).apply()

    var slideshowAnimation: Int
        get() = prefs.getInt("slideshow_animation", SLIDESHOW_ANIMATION_SLIDE)
        set(value) = prefs.edit().putInt("slideshow_animation", value).apply()

    /** Seconds each medium stays on screen in a slideshow. */
    var slideshowInterval: Int
        get() = prefs.getInt("slideshow_interval", 5)
        set(value) = prefs.edit().putInt("slideshow_interval", value).apply()

    var slideshowIncludeVideos: Boolean
        get() = prefs.getBoolean("slideshow_include_videos", false)
        set(value) = prefs.edit().putBoolean("slideshow_include_videos", value).apply()

    var slideshowIncludeGIFs: Boolean
        get() = prefs.getBoolean("slideshow_include_gifs", false)
        set(value) = prefs.edit().putBoolean("slideshow_include_gifs", value).apply()

    var slideshowRandomOrder: Boolean
        get() = prefs.getBoolean("slideshow_random_order", false)
        set(value) = prefs.edit().putBoolean("slideshow_random_order", value).apply()

    var slideshowMoveBackwards: Boolean
        get() = prefs.getBoolean("slideshow_move_backwards", false)
        set(value) = prefs.edit().putBoolean("slideshow_move_backwards", value).apply()

    var loopSlideshow: Boolean
        get() = prefs.getBoolean("loop_slideshow", false)
        set(value) = prefs.edit().putBoolean("loop_slideshow", value).apply()

    /** Skips the delete confirmation until the app is restarted. */
    var tempSkipDeleteConfirmation: Boolean
        get() = prefs.getBoolean("temp_skip_delete_confirmation", false)
        set(value) = prefs.edit().putBoolean("temp_skip_delete_confirmation", value).apply()

    var skipDeleteConfirmation: Boolean
        get() = prefs.getBoolean("skip_delete_confirmation", false)
        set(value) = prefs.edit().putBoolean("skip_delete_confirmation", value).apply()

    var isDeletePasswordProtectionOn: Boolean
        get() = prefs.getBoolean("delete_password_protection", false)
        set(value) = prefs.edit().putBoolean("delete_password_protection", value).apply()

    var deleteEmptyFolders: Boolean
        get() = prefs.getBoolean("delete_empty_folders", false)
        set(value) = prefs.edit().putBoolean("delete_empty_folders", value).apply()

    /** A swipe down closes the viewer. */
    var allowDownGesture: Boolean
        get() = prefs.getBoolean("allow_down_gesture", true)
        set(value) = prefs.edit().putBoolean("allow_down_gesture", value).apply()

    /** A tap on the side of a video page moves to the next or previous medium. */
    var allowInstantChange: Boolean
        get() = prefs.getBoolean("allow_instant_change", false)
        set(value) = prefs.edit().putBoolean("allow_instant_change", value).apply()

    /** The viewer was opened by another app. */
    var isThirdPartyIntent: Boolean
        get() = prefs.getBoolean("is_third_party_intent", false)
        set(value) = prefs.edit().putBoolean("is_third_party_intent", value).apply()

    var blackBackground: Boolean
        get() = prefs.getBoolean("black_background", false)
        set(value) = prefs.edit().putBoolean("black_background", value).apply()

    var hideSystemUI: Boolean
        get() = prefs.getBoolean("hide_system_ui", false)
        set(value) = prefs.edit().putBoolean("hide_system_ui", value).apply()

    var maxBrightness: Boolean
        get() = prefs.getBoolean("max_brightness", false)
        set(value) = prefs.edit().putBoolean("max_brightness", value).apply()

    var bottomActions: Boolean
        get() = prefs.getBoolean("bottom_actions", true)
        set(value) = prefs.edit().putBoolean("bottom_actions", value).apply()

    /** Bit flags of the viewer's bottom actions shown. */
    var visibleBottomActions: Int
        get() = prefs.getInt("visible_bottom_actions", 15)
        set(value) = prefs.edit().putInt("visible_bottom_actions", value).apply()

    /** 0 the system's rotation, 1 the device sensor, 2 the medium's aspect. */
    var screenRotation: Int
        get() = prefs.getInt("screen_rotation", 0)
        set(value) = prefs.edit().putInt("screen_rotation", value).apply()

    /** Space between thumbnails, in px. */
    var thumbnailSpacing: Int
        get() = prefs.getInt("thumbnail_spacing", 1)
        set(value) = prefs.edit().putInt("thumbnail_spacing", value).apply()

    var displayFileNames: Boolean
        get() = prefs.getBoolean("display_file_names", false)
        set(value) = prefs.edit().putBoolean("display_file_names", value).apply()

    /** Content may use the display cutout area. */
    var showNotch: Boolean
        get() = prefs.getBoolean("show_notch", true)
        set(value) = prefs.edit().putBoolean("show_notch", value).apply()

    var wasOTGHandled: Boolean
        get() = prefs.getBoolean("was_otg_handled", false)
        set(value) = prefs.edit().putBoolean("was_otg_handled", value).apply()
}
