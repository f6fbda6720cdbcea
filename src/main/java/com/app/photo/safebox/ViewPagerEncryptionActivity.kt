/*
 * Shows a swipeable full-screen viewer over a list of Medium items, with actions to move each item
 * into or out of a protected folder, delete it, favorite it, edit it or view its details. onCreate
 * copies a static media list chosen by the "media_files_choose" extra, then, once permission is
 * granted, initViewPager resolves currentPath and calls loadMedia, whose async result goes to
 * refreshUI to rebuild the pager adapter and pick the starting page. currentMedia and
 * currentPosition are the shared state that getCurrentMedium reads, and every toolbar and
 * bottom-bar action works on that medium. Paths removed during the session go into excludedPaths
 * so that later reloads leave them out. The isSafeBox extra switches the bottom bar between a
 * delete, favorite and move-out set and a restore and details set.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.app.base.extensions.actionBarHeight
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.deleteFile
import com.app.base.extensions.formatSize
import com.app.base.extensions.getColoredDrawableWithColor
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFinalUriFromPath
import com.app.base.extensions.getIsPathDirectory
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getRecycleBinPath
import com.app.base.extensions.getResolution
import com.app.base.extensions.getStringValue
import com.app.base.extensions.getUriMimeType
import com.app.base.extensions.hideKeyboard
import com.app.base.extensions.isGif
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast
import com.app.base.extensions.isVisible
import com.app.base.extensions.navigationBarHeight
import com.app.base.extensions.navigationBarOnSide
import com.app.base.extensions.navigationBarWidth
import com.app.base.extensions.onGlobalLayout
import com.app.base.extensions.portrait
import com.app.base.extensions.showErrorToast
import com.app.base.extensions.statusBarHeight
import com.app.base.extensions.toast
import com.app.base.extensions.tryGenericMimeType
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.SimpleActivity
import com.app.photo.activities.asynctasks.GetMediaAsynctask
import com.app.photo.databinding.ActivityMediumBinding
import com.app.photo.dialogs.DetailInfoDialog
import com.app.photo.extensions.config
import com.app.photo.extensions.copyMoveFilesToTry
import com.app.photo.extensions.getFavorites
import com.app.photo.extensions.getFavoritesStorage
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.isDownloadsFolder
import com.app.photo.extensions.mediaDB
import com.app.photo.extensions.movePathsInRecycleBin
import com.app.photo.extensions.openEditor
import com.app.photo.extensions.showSystemUI
import com.app.photo.extensions.updateFavorite
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.fragments.HomeVideoFragment
import com.app.photo.fragments.VideoFragment
import com.app.photo.fragments.ViewPagerFragment
import com.app.photo.models.Medium
import safebox.DeleteConfirmationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.math.min

/**
 * Acts as the pager's page listener and as the listener for callbacks from the pager's fragments.
 */
class ViewPagerEncryptionActivity : SimpleActivity(), ViewPager.OnPageChangeListener,
    ViewPagerFragment.FragmentListener {

    /**
     * Assigned in onCreate before anything reads it, so touching it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMediumBinding

    /**
     * Overwritten from the "safeBox" extra in onCreate. It decides whether menu_more shows and
     * which set of bottom actions setupBottomActions builds.
     */
    var isSafeBox = true

    companion object {
        /**
         * Fallback page when no medium matches currentPath, and the index launchViewVideoIntent
         * compares against to decide whether a previous item exists.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set while the processing overlay is inflated. It stops a second overlay from being added and
     * makes onBackPressed do nothing.
     */
    private var isProgressDialogShowing: Boolean = false
    var isFullscreen = false
    private var showAll = false
    private var isOnlyImage = false
    private var isOnlyVideo = false
    /**
     * Hash of the list the pager last showed. loadMedia skips refreshUI when a new scan hashes the
     * same, so setting it to 0 forces the next load to rebuild.
     */
    private var mediaListHash = 0
    /**
     * Request code for the external video viewer. Its result can ask this screen to step to the
     * next or previous item.
     */
    private val viewRequestCode = 1
    /**
     * Exposed as a plain field so Java callers read it directly rather than through a getter.
     */
    @JvmField
    var currentPath = ""
    var currentFolder = ""
    /**
     * -1 means no page has been chosen yet. In that state getCurrentMedium returns null and most
     * actions do nothing.
     */
    var currentPosition = -1

    /**
     * onPageSelected clears every pending callback on this handler each time the page changes.
     */
    private val handler = Handler()
    private val tempMediaList = ArrayList<Medium>()
    var currentMedia = ArrayList<Medium>()
    var favoritePaths = ArrayList<String>()
    /**
     * Paths deleted or moved during this session. Each reload filters them out, so a media scan
     * that still lists a removed file cannot bring it back into the pager.
     */
    val excludedPaths = ArrayList<String>()
    val dataOperate = DataOperate(this)

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        setShowTransparentTop(true)
        super.onCreate(savedInstanceState)
        binding = ActivityMediumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isSafeBox = intent.getBooleanExtra("safeBox", true)
        // At this point currentPosition is still -1, so this call finds no current medium and
        // returns at once.
        refreshMenuItems()
        window.decorView.setBackgroundColor(getColor(R.color.white))
        // The shadow spans the status bar plus the toolbar, because the top of the window is
        // transparent.
        binding.topShadow.layoutParams.height = statusBarHeight + actionBarHeight
        notchSupportCheck()

        // ArrayList.clone gives a shallow copy of the source screen's static list, and only Medium
        // entries are added to currentMedia. Later changes to currentMedia therefore leave the
        // source list alone.
        when (intent.getStringExtra("media_files_choose")) {
            "media_files_home_photo_fragment" -> {
                (HomePhotoFragment.mMedia.clone() as ArrayList<*>)
                    .filterIsInstanceTo<Medium, ArrayList<Medium>>(currentMedia)
            }
            "media_files_home_video_fragment" -> {
                (HomeVideoFragment.mMedia.clone() as ArrayList<*>)
                    .filterIsInstanceTo<Medium, ArrayList<Medium>>(currentMedia)
            }
            else -> {
                (MediaActivity.mMedia.clone() as ArrayList<*>)
                    .filterIsInstanceTo<Medium, ArrayList<Medium>>(currentMedia)
            }
        }

        // Pager, menu and favorites are set up only after the photo and video permission is
        // granted. A refusal shows a toast and closes the screen.
        GalleryPermissionUtils.requestPhotoAndVideoPermission(this, {
            initViewPager()
            initOptionsMenu()
            initFavorites()
        }, {
            toast(R.string.no_storage_permissions)
            finish()
        })
    }

    private fun initViewPager() {
        // With a content URI, the file path is taken from the DATA column of the first result row.
        // The cursor is closed in finally even if the query throws.
        val uri = intent.data
        if (uri != null) {
            var cursor: Cursor? = null
            try {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                cursor = contentResolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    currentPath = cursor.getStringValue(MediaStore.Images.Media.DATA)
                }
            } finally {
                cursor?.close()
            }
        } else {
            try {
                currentPath = intent.getStringExtra("path") ?: ""
                isOnlyImage = intent.getBooleanExtra("is_only_image", false)
                isOnlyVideo = intent.getBooleanExtra("is_only_video", false)
                showAll = intent.getBooleanExtra("show_all", false)
            } catch (e: Exception) {
                showErrorToast(e)
                finish()
                return
            }
        }

        // This extra replaces any path found above. launchViewVideoIntent sets it to the real file
        // path, so a relaunch of this screen sees the actual file.
        if (intent.extras?.containsKey("real_file_path_2") == true) {
            currentPath = intent.extras!!.getString("real_file_path_2")!!
        }

        if (currentPath.isEmpty()) {
            toast(R.string.unknown_error_occurred)
            finish()
            return
        }

        // A portrait path makes the screen relaunch itself with portrait_path set to the original
        // path, and "path" set to the file of the same name two levels up. For example,
        // /a/b/c/img.jpg becomes /a/b/img.jpg. The relaunched instance finds portrait_path
        // non-empty and goes on normally.
        if (currentPath.isPortrait()) {
            val newBackupPath = intent.getStringExtra("portrait_path") ?: ""
            if (newBackupPath == "") {
                val newIntent = Intent(this, ViewPagerEncryptionActivity::class.java)
                newIntent.putExtras(intent.extras!!)
                newIntent.putExtra("portrait_path", currentPath)
                newIntent.putExtra("path", "${currentPath.getParentPath().getParentPath()}/${currentPath.getFilenameFromPath()}")
                startActivity(newIntent)
                finish()
                return
            }
        }

        // A missing file closes the screen, except in a portrait relaunch, where refreshUI matches
        // the medium by name instead.
        if (!getDoesFilePathExist(currentPath)) {
            val newBackupPath = intent.getStringExtra("portrait_path") ?: ""
            if (newBackupPath == "") {
                finish()
                return
            }
        }

        showSystemUI(true)

        // The flag marks a launch from another app. onDestroy clears it again and may empty
        // currentMedia.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            config.isThirdPartyIntent = true
        }

        val showFavorites = intent.getBooleanExtra("show_favorites", false)
        val showRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        // currentFolder is the folder key for GetMediaAsynctask and the directory that
        // deleteDirectoryIfEmpty may remove. The favorites and recycle bin views pass fixed keys
        // instead of a real directory.
        currentFolder = if (showFavorites) {
            "favorites"
        } else if (showRecycleBin) {
            "recycle_bin"
        } else {
            currentPath.getParentPath()
        }

        binding.mediumViewerToolbar.title = currentPath.getFilenameFromPath()
        loadMedia(true)
        // Keeps two pages on each side of the current page alive, so a short swipe does not
        // recreate fragments.
        binding.viewPager.offscreenPageLimit = 2

        if (config.blackBackground) {
            binding.viewPager.background = ColorDrawable(Color.BLACK)
        }

        // When the setting asks for hidden system UI, the first global layout that finds the
        // screen not yet fullscreen toggles it through fragmentClicked.
        if (config.hideSystemUI) {
            binding.viewPager.onGlobalLayout {
                if (!isFullscreen) {
                    fragmentClicked()
                }
            }
        }

        // Keeps isFullscreen in step with system UI changes made outside this class, such as a
        // swipe from the edge, then fades the overlays to match.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            isFullscreen = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0
            animateOverlays()
        }

        // For a camera review launch, the matching medium is written to mediaDB on IO, with its
        // type taken from the path. The list searched is whatever currentMedia holds at that
        // moment.
        if (intent.action == "com.android.camera.action.REVIEW") {
            lifecycleScope.launch(Dispatchers.IO) {
                val medium = getCurrentMedia().firstOrNull { it.path == currentPath } ?: return@launch
                medium.type = getTypeFromPath(currentPath)
                mediaDB.insert(medium)
            }
        }
    }

    private fun initFavorites() {
        // Replaces favoritePaths with a new list off the main thread. refreshMenuItems reads that
        // list to set each medium's isFavorite.
        lifecycleScope.launch(Dispatchers.IO) {
            val favoriteStorages = applicationContext.getFavoritesStorage()
            // Storage entries are used as-is when there are any. Otherwise each favorite's own
            // path is used.
            favoritePaths = if (favoriteStorages.isNotEmpty()) {
                favoriteStorages.map { it.path }.toCollection(ArrayList())
            } else {
                applicationContext.getFavorites().map { it.path }.toCollection(ArrayList())
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later replacements made by refreshUI.
     */
    fun getCurrentMedia(): List<Medium> = currentMedia

    // media type flags: image 1, video 2, gif 4, raw 8, svg 16, portrait 32
    fun getTypeFromPath(path: String): Int {
        return when {
            path.isVideoFast() -> Medium.TYPE_VIDEOS
            path.isGif() -> Medium.TYPE_GIFS
            path.isSvg() -> Medium.TYPE_SVGS
            path.isRawFast() -> Medium.TYPE_RAWS
            path.isPortrait() -> Medium.TYPE_PORTRAITS
            else -> Medium.TYPE_IMAGES
        }
    }

    private fun initOptionsMenu() {
        (binding.mediumViewerAppbar.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        binding.mediumViewerToolbar.apply {
            setTitleTextColor(Color.BLACK)
            overflowIcon = resources.getColoredDrawableWithColor(
                R.drawable.ic_drawable_three_dots_vector, Color.BLACK)
            navigationIcon = resources.getColoredDrawableWithColor(
                R.drawable.ic_drawable_arrow_left_black_vector, Color.BLACK)
        }
        updateMenuItemColors(binding.mediumViewerToolbar.menu, forceWhiteIcons = true)

        // The extra menu is hidden for videos and outside the protected mode.
        if (currentPath.isVideoFast() || !isSafeBox) {
            binding.mediumViewerToolbar.menu.apply {
                findItem(R.id.menu_more).isVisible = false
            }
        }

        // Every menu click is reported as handled, including ids that match no branch.
        binding.mediumViewerToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_photo_info -> showDetails()
                R.id.menu_move_to_private -> moveCurrentToDestination(1)
                R.id.menu_move_out -> moveCurrentToDestination(0)
                R.id.menu_delete -> confirmDelete()
            }
            return@setOnMenuItemClickListener true
        }

        binding.mediumViewerToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    // destination 1 moves the medium into the safe box, any other value moves it out
    fun moveCurrentToDestination(destination: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val currentMedium = getCurrentMedium() ?: return@launch
            val oldPath = currentMedium.path
            val newPath = if (destination == 1) {
                getRecycleBinPath() + "/encryption" + oldPath
            } else {
                oldPath.replaceFirst(filesDir.toString() + "/encryption", "")
            }
            Environment.getExternalStorageDirectory().absolutePath
            // Access to the destination path is checked first. EncryptFileInCallback then receives
            // the medium and the destination code.
            checkManageMediaOrHandleSAFDialogSdk30(newPath, EncryptFileInCallback(
                this@ViewPagerEncryptionActivity,
                currentMedium,
                destination
            ))
        }
    }

    fun copyMoveTo(isCopyOperation: Boolean) {
        val currPath = getCurrentPath()
        // Recycle bin items may be copied but not moved. A move reloads the list, because the file
        // has left this folder, while a copy leaves the list as it was.
        if (!isCopyOperation && currPath.startsWith(getRecycleBinPath())) {
            toast(R.string.moving_recycle_bin_items_disabled, Toast.LENGTH_LONG)
        } else {
            val fileDirItems = arrayListOf(FileDirItem(currPath, currPath.getFilenameFromPath()))
            copyMoveFilesToTry(fileDirItems, isCopyOperation) {
                if (!isCopyOperation) {
                    loadMedia(false)
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockOrientationToImage() {
        // Only rotation mode 2 locks orientation to the picture. An EXIF rotation of 90 or 270
        // swaps the width and height, so a 4000x3000 file tagged ROTATE_90 counts as 3000 wide by
        // 4000 high and locks to portrait.
        if (config.screenRotation == 2) {
            var shouldRotate: Boolean
            try {
                val exif = ExifInterface(getCurrentPath())
                val orient: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
                shouldRotate = orient == ExifInterface.ORIENTATION_ROTATE_90 || orient == ExifInterface.ORIENTATION_ROTATE_270
            } catch (e: Exception) {
                // If EXIF cannot be read, the failure is logged and the picture is treated as
                // unrotated.
                FirebaseUtils.fireBaseErrorLog("photoDetail_getExif")
                shouldRotate = false
            }

            // With no known resolution the orientation is left unchanged. A square picture also
            // leaves it unchanged, because neither comparison below holds.
            val point = applicationContext.getResolution(getCurrentPath()) ?: return
            val width = if (shouldRotate) point.y else point.x
            val height = if (shouldRotate) point.x else point.y
            if (width > height) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else if (width < height) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun confirmDelete() {
        if (getCurrentMedium() == null) {
            return
        }
        // With delete password protection on, or with either skip flag set, the medium is trashed
        // straight away, without this confirmation dialog.
        if (config.isDeletePasswordProtectionOn) {
            trashCurrentMedium()
        } else {
            if (config.tempSkipDeleteConfirmation || config.skipDeleteConfirmation) {
                trashCurrentMedium()
            } else {
                val fileDirItem = getCurrentMedium()?.toFileDirItem() ?: return
                // The size is shown next to the quoted file name in the dialog message, for
                // example "a.jpg" (2.1 MB).
                val fileSize = fileDirItem.getProperSize(this, true).formatSize()
                val fileDirItemPath = "\"${getCurrentPath().getFilenameFromPath()}\" ($fileSize)"
                val message: String
                val eventName: String
                // The wording and the analytics event depend on whether the file will go to the
                // recycle bin, which happens when the bin is enabled and the medium is not already
                // in it, or will be deleted for good.
                if (config.useRecycleBin && !getCurrentMedium()!!.getIsInRecycleBin()) {
                    message = String.format(resources.getString(R.string.move_to_recycle_bin_confirmation), fileDirItemPath)
                    eventName = "photoToRecycle_dg"
                } else {
                    message = String.format(resources.getString(R.string.deletion_confirmation), fileDirItemPath)
                    eventName = "photoDelete_dg"
                }
                // The dialog receives a DeleteConfirmationCallback built with this activity. The
                // callback is what acts on the user's choice.
                openDialog(
                    getString(R.string.delete),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    message,
                    eventName,
                    DeleteConfirmationCallback(this)
                )
            }
        }
    }

    fun trashCurrentMedium() {
        val medium = getCurrentMedium() ?: return
        val path = medium.path

        // Directories and paths that are not media files are ignored silently.
        if (getIsPathDirectory(path) || !path.isMediaFile()) {
            return
        }

        val fileDirItem = medium.toFileDirItem()
        // The recycle bin branch hides the medium from the pager as soon as access is granted,
        // before the move to the bin finishes. The vault record is dropped only when the move
        // reports success.
        if (config.useRecycleBin && !getCurrentMedium()!!.getIsInRecycleBin()) {
            checkManageMediaOrHandleSAFDialogSdk30(fileDirItem.path) { success ->
                if (success) {
                    excludedPaths.add(fileDirItem.path)
                    val mediaWithoutExcludePaths = ArrayList<Medium>()
                    currentMedia.forEach { medium ->
                        if (!excludedPaths.contains(medium.path)) {
                            mediaWithoutExcludePaths.add(medium)
                        }
                    }

                    // refreshUI keeps the old index. If the last of three items at index 2 is
                    // removed, getCurrentMedium clamps to index 1 of the two that remain.
                    if (mediaWithoutExcludePaths.isNotEmpty()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshUI(mediaWithoutExcludePaths, false)
                        }
                    }

                    // With a single item left, page 0 is selected so that the title and menu
                    // follow it. onPageSelected does this only if the position actually changes.
                    if (mediaWithoutExcludePaths.size == 1) {
                        onPageSelected(0)
                    }

                    movePathsInRecycleBin(arrayListOf(path)) {
                        // The vault record leaves with the file.
                        if (it) removeVaultRecord(path)
                        // Once the last item has moved out, the folder may be removed and the
                        // screen closes.
                        if (mediaWithoutExcludePaths.isEmpty()) {
                            deleteDirectoryIfEmpty()
                            finish()
                        }
                    }
                }
            }
        } else {
            // This is the permanent-delete path, used when the recycle bin is off or the medium is
            // already in it. The pager list is rebuilt without the deleted medium.
            checkManageMediaOrHandleSAFDialogSdk30(fileDirItem.path) {
                // Nothing changes on screen unless both the access check and the deletion succeed.
                if (it) {
                    deleteFile(fileDirItem, true) { deleted ->
                        if (deleted) {
                            removeVaultRecord(path)
                            excludedPaths.add(path)
                            val remaining = currentMedia.filterTo(ArrayList()) { m -> !excludedPaths.contains(m.path) }
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (remaining.isEmpty()) {
                                    deleteDirectoryIfEmpty()
                                    finish()
                                } else {
                                    refreshUI(remaining, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Drops the vault record of the file [path] (keyed by its name), as a move out does. */
    private fun removeVaultRecord(path: String) = MMKV.defaultMMKV().removeValueForKey("mmkv_df08b90ac9fe282c_${path.getFilenameFromPath()}")

    fun deleteDirectoryIfEmpty() {
        // Only a real directory is considered, and never the Downloads folder. Its contents are
        // checked again on IO, and if list() returns null nothing is deleted.
        if (config.deleteEmptyFolders) {
            val fileDirItem = FileDirItem(currentFolder, currentFolder.getFilenameFromPath(), File(currentFolder).isDirectory)
            if (!fileDirItem.isDownloadsFolder() && fileDirItem.isDirectory) {
                lifecycleScope.launch(Dispatchers.IO) {
                    if (File(fileDirItem.path).list()?.isEmpty() == true) {
                        File(fileDirItem.path).delete()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the matching photo or video permission was revoked while the screen was in the
        // background, the screen closes on return.
        if (currentPath.isVideoFast()) {
            if (!GalleryPermissionUtils.hasVideoPermission()) {
                finish()
            }
        } else {
            if (!GalleryPermissionUtils.hasPhotoPermission()) {
                finish()
            }
        }

        // With bottom actions on, the navigation bar is transparent so the action bar shows
        // through. Otherwise translucent navigation is used.
        if (config.bottomActions) {
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            setTranslucentNavigation()
        }
        setupBottomActions()

        // Brightness 1f is the window's maximum. It applies only to this window while it is shown.
        if (config.maxBrightness) {
            val attributes = window.attributes
            attributes.screenBrightness = 1f
            window.attributes = attributes
        }

        // Mode 1 follows the sensor and mode 0 leaves orientation to the system. Mode 2 is not set
        // here, because lockOrientationToImage handles it per picture.
        if (config.screenRotation == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (config.screenRotation == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        refreshMenuItems()

        val medium = getCurrentMedium()
        // Falls back to the file name from currentPath while no medium is selected.
        binding.mediumViewerToolbar.title = medium?.name ?: currentPath.getFilenameFromPath()
    }

    override fun onPause() {
        super.onPause()
        stopSlideshow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a launch from another app, the list is dropped unless the launch came from the
        // gallery, and the flag is reset for the next launch.
        if (config.isThirdPartyIntent) {
            config.isThirdPartyIntent = false
            if (intent.extras == null || !intent.getBooleanExtra("is_from_gallery", false)) {
                currentMedia.clear()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Bottom bar height and toolbar padding depend on where the navigation bar sits, so both
        // are recomputed after a configuration change.
        updateBottomBarLayout()
        (binding.mediumViewerAppbar.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
    }

    /**
     * Later blocks override earlier ones. The media type picks edit or details, protected mode
     * then picks delete and favorite or restore, and the recycle bin view finally leaves only
     * delete and restore. This runs from onResume and refreshUI, so listeners are set again each
     * time.
     */
    private fun setupBottomActions() {
        val isInRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)

        if (currentPath.isVideoFast()) {
            binding.bottomActions.bottomRestore.beGone()
            binding.bottomActions.bottomRestoreText.beGone()
            binding.bottomActions.bottomEdit.beGone()
            binding.bottomActions.bottomEditText.beGone()
            binding.bottomActions.bottomDetail.beVisible()
            binding.bottomActions.bottomDetailText.beVisible()
            binding.bottomActions.bottomDetail.setOnLongClickListener {
                Toast.makeText(this, binding.bottomActions.bottomDetailText.text, Toast.LENGTH_SHORT).show()
                true
            }
            binding.bottomActions.bottomDetail.setOnClickListener { showDetails() }
            binding.bottomActions.bottomDetailText.setOnClickListener { showDetails() }
        } else {
            binding.bottomActions.bottomRestore.beGone()
            binding.bottomActions.bottomRestoreText.beGone()
            binding.bottomActions.bottomEdit.beVisible()
            binding.bottomActions.bottomEditText.beVisible()
            binding.bottomActions.bottomDetail.beGone()
            binding.bottomActions.bottomDetailText.beGone()
            binding.bottomActions.bottomEdit.setOnLongClickListener {
                Toast.makeText(this, binding.bottomActions.bottomEditText.text, Toast.LENGTH_SHORT).show()
                true
            }
            binding.bottomActions.bottomEdit.setOnClickListener { openEditor(getCurrentPath()) }
            binding.bottomActions.bottomEditText.setOnClickListener { openEditor(getCurrentPath()) }
        }

        // The move-out button shows only in protected mode. Its click passes destination 0.
        binding.bottomActions.bottomProject.beVisibleIf(isSafeBox)
        binding.bottomActions.bottomProjectText.beVisibleIf(isSafeBox)
        binding.bottomActions.bottomProject.setOnClickListener { moveCurrentToDestination(0) }
        binding.bottomActions.bottomProjectText.setOnClickListener { moveCurrentToDestination(0) }
        binding.bottomActions.bottomFavorite.beVisible()
        binding.bottomActions.bottomFavoriteText.beVisible()
        // Outside protected mode, restore replaces delete and favorite. Restore passes 2, which
        // also takes the move-out branch.
        if (!isSafeBox) {
            binding.bottomActions.bottomDelete.beGone()
            binding.bottomActions.bottomDeleteText.beGone()
            binding.bottomActions.bottomFavorite.beGone()
            binding.bottomActions.bottomFavoriteText.beGone()
            binding.bottomActions.bottomRestore.beVisible()
            binding.bottomActions.bottomRestoreText.beVisible()
            binding.bottomActions.bottomRestore.setOnLongClickListener {
                Toast.makeText(this, binding.bottomActions.bottomRestoreText.text, Toast.LENGTH_SHORT).show()
                true
            }
            binding.bottomActions.bottomRestore.setOnClickListener { moveCurrentToDestination(2) }
            binding.bottomActions.bottomRestoreText.setOnClickListener { moveCurrentToDestination(2) }
            binding.bottomActions.bottomDetail.beVisible()
            binding.bottomActions.bottomDetailText.beVisible()
            binding.bottomActions.bottomDetail.setOnLongClickListener {
                Toast.makeText(this, binding.bottomActions.bottomDetailText.text, Toast.LENGTH_SHORT).show()
                true
            }
            binding.bottomActions.bottomDetail.setOnClickListener { showDetails() }
        } else {
            binding.bottomActions.bottomDelete.beVisible()
            binding.bottomActions.bottomDeleteText.beVisible()
            binding.bottomActions.bottomRestore.beGone()
            binding.bottomActions.bottomRestoreText.beGone()
        }

        binding.bottomActions.bottomFavorite.setOnLongClickListener {
            Toast.makeText(this, binding.bottomActions.bottomFavoriteText.text, Toast.LENGTH_SHORT).show()
            true
        }
        binding.bottomActions.bottomFavorite.setOnClickListener { toggleFavorite() }
        binding.bottomActions.bottomFavoriteText.setOnClickListener { toggleFavorite() }
        binding.bottomActions.bottomDelete.setOnClickListener {
            confirmDelete()
        }
        binding.bottomActions.bottomDeleteText.setOnClickListener {
            confirmDelete()
        }
        // Recycle bin items show only delete and restore. Everything else set above is hidden.
        if (isInRecycleBin) {
            binding.bottomActions.apply {
                bottomEdit.beGone()
                bottomEditText.beGone()
                bottomProject.beGone()
                bottomProjectText.beGone()
                bottomFavorite.beGone()
                bottomFavoriteText.beGone()
                bottomDetail.beGone()
                bottomDetailText.beGone()

                bottomDelete.beVisible()
                bottomDeleteText.beVisible()
                bottomDelete.setOnLongClickListener {
                    Toast.makeText(this@ViewPagerEncryptionActivity, bottomDeleteText.text, Toast.LENGTH_SHORT).show()
                    true
                }
                bottomDelete.setOnClickListener {
                    confirmDelete()
                }
                bottomDeleteText.setOnClickListener {
                    confirmDelete()
                }

                bottomRestore.beVisible()
                bottomRestoreText.beVisible()
                bottomRestore.setOnLongClickListener {
                    Toast.makeText(this@ViewPagerEncryptionActivity, bottomRestoreText.text, Toast.LENGTH_SHORT).show()
                    true
                }
                bottomRestore.setOnClickListener { moveCurrentToDestination(0) }
                bottomRestoreText.setOnClickListener { moveCurrentToDestination(0) }
            }
        }

        // Sizing is applied after visibility is settled, because it can hide the whole bar when
        // bottom actions are off.
        updateBottomBarLayout()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Orientation is locked only once a swipe has settled, not on each frame of the scroll.
        if (state == ViewPager.SCROLL_STATE_IDLE && getCurrentMedium() != null) {
            lockOrientationToImage()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Request 1005 resets the position and hash, so refreshUI runs and finds the page again
        // from currentPath. Request 1004 confirms a wallpaper. The video viewer's result can ask
        // for the next or previous item.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && resultData != null) {
            currentPosition = -1
            mediaListHash = 0
            loadMedia(false)
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            toast(R.string.wallpaper_set_successfully)
        } else if (requestCode == viewRequestCode && resultCode == Activity.RESULT_OK && resultData != null) {
            if (resultData.getBooleanExtra("go_to_next_item", false)) {
                goToNextItem()
            } else if (resultData.getBooleanExtra("go_to_prev_item", false)) {
                goToPrevItem()
            }
        }

        super.onActivityResult(requestCode, resultCode, resultData)
    }

    public override fun onBackPressed() {
        // Back presses are ignored while the processing overlay is up, so an operation in progress
        // is not left without its screen.
        if (isProgressDialogShowing) {
            return
        }
        finish()
    }

    override fun onPageSelected(position: Int) {
        // Repeat calls for the same page do nothing. This keeps the analytics event to real page
        // changes.
        if (currentPosition != position) {
            currentPosition = position
            updateTitle()
            refreshMenuItems()
            handler.removeCallbacksAndMessages(null)
            FirebaseUtils.fireBaseButtonClickLog("photo_slide")
        }
    }

    /**
     * The list becomes the shared currentMedia, and its hash is stored so that loadMedia can skip
     * identical scans.
     */
    fun refreshUI(media: ArrayList<Medium>, refetchViewPagerPosition: Boolean) {
        if (!binding.contentPage.isVisible()) {
            binding.contentPage.beVisible()
        }
        mediaListHash = media.hashCode()
        currentMedia = media
        // The position is searched again on request or when none is set. In a portrait relaunch,
        // the first medium whose name appears in the portrait file's folder wins. Otherwise a
        // case-insensitive path match is used. With no match the pager stays on page 0.
        if (refetchViewPagerPosition || currentPosition == -1) {
            currentPosition = 0
            val foundPosition = media.indexOfFirst { medium ->
                val backupPath = intent.getStringExtra("portrait_path") ?: ""
                if (backupPath != "") {
                    File(backupPath).parentFile?.list()?.any { it == medium.name } ?: false
                } else {
                    medium.path.equals(currentPath, true)
                }
            }
            if (foundPosition != -1) {
                currentPosition = foundPosition
            }
            if (currentPosition == -1) {
                currentPosition = min(DEFAULT_POSITION, media.lastIndex)
            }
        }

        updateTitle()
        // The adapter gets its own copy of the list. isDestroyed guards against a late async
        // result arriving after the screen has closed.
        val adapter = MyPagerEncryptionAdapter(this, supportFragmentManager, currentMedia.toMutableList())
        if (!this.isDestroyed) {
            // shouldInitFragment is false while the adapter is attached if the start page is 5 or
            // beyond, and true afterwards.
            adapter.shouldInitFragment = currentPosition < 5
            // The listener is detached while the adapter is swapped and reattached before
            // setCurrentItem, so the jump to the chosen page reaches onPageSelected.
            binding.viewPager.removeOnPageChangeListener(this)
            binding.viewPager.adapter = adapter
            adapter.shouldInitFragment = true
            binding.viewPager.addOnPageChangeListener(this)
            binding.viewPager.setCurrentItem(currentPosition)
        }

        refreshMenuItems()
        // Orientation, menu and bottom bar all depend on the medium that is now current, so they
        // are refreshed after the pager.
        lockOrientationToImage()
        setupBottomActions()
    }

    fun loadMedia(refetchPosition: Boolean) {
        // reloading is skipped for randomly sorted folders opened from the gallery
        if (config.getFolderSorting(currentFolder) and 0x4000 != 0 && intent.getBooleanExtra("is_from_gallery", false)) {
            return
        }

        // The async load keeps only Medium entries whose paths are not excluded. An empty result
        // removes the folder if allowed and closes the screen.
        GetMediaAsynctask(applicationContext, currentFolder, isOnlyImage, isOnlyVideo, showAll) {
            val newMedia = it.asSequence()
                .filter { item -> item is Medium && !excludedPaths.contains(item.path) }
                .map { item -> item as Medium }
                .toMutableList() as ArrayList<Medium>

            if (newMedia.isEmpty()) {
                deleteDirectoryIfEmpty()
                finish()
                return@GetMediaAsynctask
            }

            // An unchanged hash means nothing is redrawn. A video playing on a gallery launch is
            // also left alone, so a reload does not interrupt playback.
            if (newMedia.hashCode() != mediaListHash) {
                val currViewPager = binding.viewPager.adapter as? MyPagerEncryptionAdapter
                val currentFragment = currViewPager?.getCurrentFragment(binding.viewPager.currentItem)
                val isPlaying = (currentFragment as? VideoFragment)?.mIsPlaying ?: false
                if (!isPlaying || !intent.getBooleanExtra("is_from_gallery", false)) {
                    refreshUI(newMedia, refetchPosition)
                }
            }
        }.execute()
    }

    fun handleSlideshowWrap(needWrapToLeft: Boolean) {
        // With looping on, the pager jumps without animation to the first item when wrapping left
        // and to the last item otherwise. Without looping, the slideshow stops and a toast says it
        // ended.
        val loop = config.loopSlideshow
        if (loop) {
            if (needWrapToLeft) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.adapter!!.count - 1, false)
            }
        } else {
            stopSlideshow()
            toast(R.string.slideshow_ended)
        }
    }

    override fun videoEnded(): Boolean {
        // Returning false tells the fragment that this screen does not move on when a video ends.
        return false
    }

    override fun fragmentClicked() {
        // Each tap flips fullscreen. Leaving fullscreen also stops any slideshow.
        isFullscreen = !isFullscreen
        if (isFullscreen) {
            hideSystemUI(true)
        } else {
            stopSlideshow()
            showSystemUI(true)
        }

        animateOverlays()
    }

    override fun goToPrevItem() {
        // ViewPager clamps the index to the adapter range, so stepping past either end stays on
        // the first or last page.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
        lockOrientationToImage()
    }

    override fun goToNextItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        lockOrientationToImage()
    }

    /**
     * Builds an ACTION_VIEW intent on IO for a content URI with read permission. real_file_path_2
     * lets a relaunch of this screen find the file, and the prev and next flags depend on the
     * current index.
     */
    override fun launchViewVideoIntent(path: String) {
        hideKeyboard()
        lifecycleScope.launch(Dispatchers.IO) {
            val publicPath = getFinalUriFromPath(path, "com.example.viewer") ?: return@launch
            val mimeType = getUriMimeType(path, publicPath)

            val newIntent = Intent(Intent.ACTION_VIEW)
            newIntent.setDataAndType(publicPath, mimeType)
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            newIntent.putExtra("is_from_gallery", true)
            newIntent.putExtra("real_file_path_2", path)
            newIntent.putExtra("show_prev_item", binding.viewPager.currentItem != DEFAULT_POSITION)
            newIntent.putExtra("show_next_item", binding.viewPager.currentItem != currentMedia.lastIndex)

            try {
                startActivityForResult(newIntent, viewRequestCode)
            } catch (e: ActivityNotFoundException) {
                // If no app handles the exact MIME type, a generic type is tried before the no-app
                // toast is shown.
                if (!tryGenericMimeType(newIntent, mimeType, publicPath)) {
                    toast(R.string.no_app_found)
                }
                FirebaseUtils.fireBaseErrorLog("photoDetail_launchViewVideoIntent")
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * The overlay is inflated as the last child of root, and dismissProgressDialog removes
     * whatever the last child is. No other view may be added to root while the overlay shows.
     */
    fun showProgressDialog() {
        if (!isProgressDialogShowing) {
            val inflater = LayoutInflater.from(this)
            inflater.inflate(R.layout.layout_safebox_processing_dialog, binding.root, true)
            isProgressDialogShowing = true
        }
    }

    fun dismissProgressDialog() {
        if (isProgressDialogShowing) {
            binding.root.removeViewAt(binding.root.childCount - 1)
            isProgressDialogShowing = false
        }
    }

    fun showDetails() {
        if (getCurrentMedium() == null) {
            return
        }
        DetailInfoDialog(this, getCurrentPath())
    }

    private fun updateBottomBarLayout() {
        // The bar is 64dp plus the navigation bar height, so its buttons sit above the navigation
        // bar.
        val bottomActionHeight = resources.getDimension(R.dimen.dp_64).toInt()
        binding.bottomActions.root.apply {
            layoutParams.height = navigationBarHeight + bottomActionHeight
            if (config.bottomActions) {
                beVisible()
            } else {
                beGone()
            }
        }

        // In landscape with the navigation bar on the side, the toolbar is padded by that bar's
        // width on the right.
        if (!portrait && navigationBarOnSide && navigationBarWidth > 0) {
            binding.mediumViewerToolbar.setPadding(0, 0, navigationBarWidth, 0)
        } else {
            binding.mediumViewerToolbar.setPadding(0, 0, 0, 0)
        }
    }

    fun animateOverlays() {
        val adapter = binding.viewPager.adapter

        if (adapter != null) {
            (adapter as MyPagerEncryptionAdapter).fullscreenToggle(isFullscreen)

            // Views are made visible when a fade starts and made invisible after a fade-out ends,
            // so hidden overlays take no touches.
            val newAlpha = if (isFullscreen) 0f else 1f
            binding.topShadow.animate().alpha(newAlpha).start()
            binding.bottomActions.root.animate()
                .alpha(newAlpha)
                .withStartAction {
                    binding.bottomActions.root.beVisible()
                }
                .withEndAction {
                    if (newAlpha == 0f) {
                        binding.bottomActions.root.beInvisible()
                    }
                }.start()
            binding.mediumViewerAppbar.animate()
                .alpha(newAlpha)
                .withStartAction {
                    binding.mediumViewerAppbar.beVisible()
                }
                .withEndAction {
                    if (newAlpha == 0f) {
                        binding.mediumViewerAppbar.beInvisible()
                    }
                }
                .start()
        }
    }

    fun toggleFavorite() {
        // The flag is flipped in memory first and saved on IO. favoritePaths changes too, because
        // refreshMenuItems sets isFavorite from that list and would otherwise undo the toggle.
        val medium = getCurrentMedium() ?: return
        medium.isFavorite = !medium.isFavorite
        lifecycleScope.launch(Dispatchers.IO) {
            updateFavorite(medium.path, medium.isFavorite)
            if (medium.isFavorite) {
                favoritePaths.add(medium.path)
            } else {
                favoritePaths.remove(medium.path)
            }
            if (medium.isFavorite) {
                toast(R.string.Added_to_favorites)
            }
            withContext(Dispatchers.Main) {
                refreshMenuItems()
            }
        }
    }

    fun refreshMenuItems() {
        val isInRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        // Returns without a current medium, which is the case during onCreate before the pager is
        // set.
        val currentMedium = getCurrentMedium() ?: return

        currentMedium.apply {
            isFavorite = favoritePaths.contains(path)
        }

        // When bottom actions are off the count is 0, and the favorite icon is not updated.
        val visibleBottomActions = when {
            config.bottomActions -> config.visibleBottomActions
            else -> 0
        }

        lifecycleScope.launch(Dispatchers.Main) {
            binding.mediumViewerToolbar.menu.apply {
                findItem(R.id.menu_share).isVisible = !isInRecycleBin
            }

            if (visibleBottomActions != 0) {
                updateBottomActionIcons(currentMedium)
            }
        }
    }

    private fun updateBottomActionIcons(medium: Medium?) {
        if (medium == null) {
            return
        }

        // The favorite icon shows the filled or empty drawable according to the medium's current
        // isFavorite.
        val favoriteButtonId: Int = when {
            medium.isFavorite -> R.drawable.ic_mipmap_bottom_favorites_selected
            else -> R.drawable.ic_mipmap_bottom_favorites_not_selected
        }
        binding.bottomActions.bottomFavorite.setImageResource(favoriteButtonId)
    }

    fun updateTitle() {
        lifecycleScope.launch(Dispatchers.Main) {
            getCurrentMedium()?.apply {
                binding.mediumViewerToolbar.title = path.getFilenameFromPath()
            }
        }
    }

    /**
     * Empty when no medium is selected. EXIF reading and resolution lookup then fail or return
     * null, and their callers handle that.
     */
    fun getCurrentPath() = getCurrentMedium()?.path ?: ""

    /**
     * The index is clamped to the last item, so position 4 in a three-item list reads index 2
     * rather than throwing.
     */
    fun getCurrentMedium(): Medium? = if (currentMedia.isNotEmpty() && currentPosition != -1) currentMedia[
        min(currentPosition, currentMedia.lastIndex)] else null

    /**
     * The slideshow is never active here, and stopSlideshow does nothing, so the calls in onPause,
     * fragmentClicked and handleSlideshowWrap have no effect.
     */
    override fun isSlideShowActive() = false

    fun stopSlideshow() {}
}
