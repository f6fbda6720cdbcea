/*
 * Resolves a starting file path from the intent, then pages through Medium items taken either from
 * a list handed over by the opening screen or from a folder loaded by GetMediaAsynctask. Every new
 * list passes through setMediaList and refreshUI. They close the viewer on an empty list, skip an
 * unchanged one by hash, rebuild the adapter and re-sync the title, menu and bottom bar;
 * onPageSelected repeats that re-sync on every page change. Full screen is one flag, toggled by
 * fragmentClicked and applied by animateOverlays. The slideshow is a Handler-posted runnable that
 * is rescheduled after each step.
 */
package com.app.photo.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.extends__2
import androidx.viewpager.widget.ViewPager
import app.copymove.ActionClickListener
import app.listeners.MultiClickListener
import app.photo.listeners.AdFrameVisibilityRunnable
import app.photo.listeners.AppBarVisibilityRunnable
import app.photo.listeners.DeleteConfirmationCallback
import app.photo.listeners.DeleteMediaLambda
import app.photo.listeners.FavoriteClickListener
import app.photo.listeners.FolderRescanCallback
import app.photo.listeners.MediaButtonVisibilityRunnable
import app.photo.listeners.MediaListCallback
import app.photo.listeners.MediumNotHiddenFilter
import app.photo.listeners.PropertiesLongClickListener
import app.photo.listeners.RecoverItemLongClickListener
import app.photo.listeners.SystemUiVisibilityListener
import app.photo.listeners.ViewPagerClickListener
import app.photo.listeners.ViewPagerClickListener3
import app.photo.listeners.ViewPagerDelayedRunnable
import app.photo.listeners.ViewPagerLongClickListener
import app.photo.listeners.ViewPagerLongClickListener2
import app.photo.listeners.ViewPagerSlideshowAction
import app.photo.listeners.ViewerClickListener
import app.photo.listeners.ViewerLongClickListener
import app.photo.listeners.insertMediumCoroutine
import app.photo.listeners.loadFavoritePathsCoroutine
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFinalUriFromPath
import com.app.base.extensions.getIsPathDirectory
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getRecycleBinPath
import com.app.base.extensions.getStringValue
import com.app.base.extensions.getUriMimeType
import com.app.base.extensions.hideKeyboard
import com.app.base.extensions.isGif
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.isPortrait
import com.app.base.extensions.isRawFast
import com.app.base.extensions.isSvg
import com.app.base.extensions.isVideoFast
import com.app.base.extensions.onGlobalLayout
import com.app.base.extensions.toast
import com.app.base.extensions.tryGenericMimeType
import com.app.base.helpers.FirebaseUtils
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.activities.asynctasks.GetMediaAsynctask
import com.app.photo.adapters.MyPagerAdapter
import com.app.photo.databinding.ActivityMediumBinding
import com.app.photo.dialogs.DetailInfoDialog
import com.app.photo.dialogs.SlideshowDialog
import com.app.photo.extensions.config
import com.app.photo.extensions.copyMoveFilesToTry
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.showSystemUI
import com.app.photo.extensions.updateFavorite
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.fragments.HomeVideoFragment
import com.app.photo.fragments.ViewPagerFragment
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.DataOperate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.min

/**
 * The full-screen gallery viewer: swipes through the photos and videos of the list it was opened
 * from (Home, an album, favourites, the recycle bin), with a toolbar (share, "More" sheet through
 * extends__2) and a bottom bar (favourite, edit, details, delete, restore, move into the vault).
 * Taps toggle full screen; the "More" sheet's slideshow advances the pager on a timer.
 */
class ViewPagerActivity : SimpleActivity(), ViewPager.OnPageChangeListener,
    ViewPagerFragment.FragmentListener {

    /**
     * Entry points for code holding the activity. showSlideshow goes through setMediaList, so the
     * empty-list and same-hash rules apply to it.
     */
    companion object {
        /**
         * Request codes matched in onActivityResult. VIEW_REQUEST_CODE is the one
         * launchViewVideoIntent starts the player with.
         */
        private const val VIEW_REQUEST_CODE = 1
        private const val REQUEST_SET_AS = 1004
        private const val REQUEST_EDIT_IMAGE = 1005

        /** Reloads the viewer's folder, e.g. after the current file was moved away. */
        fun reloadMedia(activity: ViewPagerActivity) {
            activity.loadMedia(false)
        }

        /** Shows [items] (the Medium ones not ignored) in the pager of [activity]. */
        fun showSlideshow(activity: ViewPagerActivity, items: ArrayList<ThumbnailItem>, refetchPosition: Boolean) {
            activity.setMediaList(activity.toMedia(items), refetchPosition)
        }
    }

    lateinit var binding: ActivityMediumBinding

    /** The path the viewer was opened on. */
    var path = ""

    /** The folder shown: a real folder, or "favorites" / "recycle_bin". */
    var directory = ""
    /**
     * -1 means no page has been chosen yet, in which case refreshUI looks the page up by path.
     */
    var currentPosition = -1

    /** The pager's list. */
    var mediaList = ArrayList<Medium>()

    /** The pager's list, as read by callbacks. */
    val media: List<Medium>
        get() = mediaList

    /** The list handed over by the screen that opened the viewer. */
    var thumbnailItems: List<ThumbnailItem> = ArrayList()

    /** Paths that leave the pager: a move into the vault filters them out of its list. */
    val mediaPaths = ArrayList<String>()

    /** Paths being deleted: left out of every list until the delete is done. */
    val ignoredPaths = ArrayList<String>()
    /**
     * refreshMenuItems derives each medium's isFavorite from this list, and toggleFavorite adds
     * and removes paths in it.
     */
    var favoritePaths = ArrayList<String>()
    var isFullscreen = false

    /** The same flag as [isFullscreen], under the name the system-UI listener uses. */
    var isFullScreen: Boolean
        get() = isFullscreen
        set(value) {
            isFullscreen = value
        }

    /**
     * Renames the JVM getter so it does not clash with the isSlideShowActive() function overridden
     * from FragmentListener.
     */
    @get:JvmName("getSlideShowActiveFlag")
    var isSlideShowActive = false
    /**
     * In seconds. scheduleSwipe multiplies it by 1000, so 5 means one step every 5 000 ms.
     */
    var slideshowInterval = 5
    var slideshowMoveBackwards = false
    var casualSlideShow = false

    val dataOperate by lazy { DataOperate(this) }

    /** The path of the page shown, empty when there is none. */
    val currentPath: String
        get() = currentMedium()?.path ?: ""

    /**
     * Hash of the list last put in the pager. onActivityResult sets it to 0 so that the next
     * setMediaList redraws.
     */
    private var mediaListHash = 0
    private var isProgressDialogShowing = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs one slideshow step. scheduleSwipe is the only place that posts it.
     */
    private val slideshowRunnable = Runnable { swipeToNextMedium() }
    /**
     * updateUiState posts this 2000 ms after entering full screen, and cancelAutoHide drops it.
     */
    private val hideBarsRunnable = ViewPagerDelayedRunnable(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        setShowTransparentTop(true)
        super.onCreate(savedInstanceState)
        binding = ActivityMediumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.adFrame.beGone()
        binding.moveOutAnimationView.beGone()
        binding.photoEditorView.beGone()
        // The menu and the bottom bar are set up before the pager, so they already exist when
        // refreshUI re-syncs them.
        initOptionsMenu()
        setupBottomActions()
        initViewPager()
    }

    private fun initViewPager() {
        val uri = intent.data
        if (uri != null) {
            // A content URI's DATA column gives the file path. A failed query leaves the path
            // empty, and the file-scheme fallback or the existence check below deals with that.
            var cursor: Cursor? = null
            try {
                cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getStringValue(MediaStore.Images.Media.DATA) ?: ""
                }
            } catch (ignored: Exception) {
            } finally {
                cursor?.close()
            }
            if (path.isEmpty() && uri.scheme == "file") {
                path = uri.path ?: ""
            }
        } else {
            path = intent.getStringExtra("path") ?: ""
        }
        // real_file_path_2 overrides whatever the URI or the path extra produced.
        intent.getStringExtra("real_file_path_2")?.let { path = it }

        // Nothing can be paged without an existing starting file, so an error toast is shown and
        // the viewer closes.
        if (path.isEmpty() || !getDoesFilePathExist(path)) {
            toast(R.string.unknown_error_occurred)
            finish()
            return
        }

        // Only the presence of the key matters, not its value. onDestroy clears the flag again
        // unless the viewer was opened from the gallery.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            config.isThirdPartyIntent = true
            lifecycleScope.launch(Dispatchers.IO) { insertMediumCoroutine(this@ViewPagerActivity) }
        }

        // favorites and recycle_bin are marker names, not folders. GetMediaAsynctask loads from
        // this value, and deleteEmptyFolder skips both markers.
        directory = when {
            intent.getBooleanExtra("show_favorites", false) -> "favorites"
            intent.getBooleanExtra("show_recycle_bin", false) -> "recycle_bin"
            else -> path.getParentPath()
        }

        binding.mediumViewerToolbar.title = path.getFilenameFromPath()
        binding.viewPager.offscreenPageLimit = 2
        // With hideSystemUI on, the viewer enters full screen once the pager is laid out. It goes
        // through fragmentClicked so the flag, the bars and the overlays switch together.
        if (config.hideSystemUI) {
            binding.viewPager.onGlobalLayout {
                if (!isFullscreen) {
                    fragmentClicked()
                }
            }
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))

        // Favourites are read off the main thread. The menu is refreshed on Main afterwards, so
        // the favourite icon reflects them.
        lifecycleScope.launch(Dispatchers.IO) {
            loadFavoritePathsCoroutine(this@ViewPagerActivity)
            withContext(Dispatchers.Main) { refreshMenuItems() }
        }

        // The opening screen names the static list to reuse: home photos, home videos, null for
        // none, or any other value for MediaActivity's list. Each is copied, so later changes to
        // those lists do not shift the pager.
        thumbnailItems = when (intent.getStringExtra("media_files_choose")) {
            "media_files_home_photo_fragment" -> ArrayList(HomePhotoFragment.mMedia)
            "media_files_home_video_fragment" -> ArrayList(HomeVideoFragment.mMedia)
            null -> ArrayList()
            else -> ArrayList(MediaActivity.mMedia)
        }
        val handedOver = toMedia(thumbnailItems)
        // The handed-over list is used only if it contains the starting file. Otherwise the folder
        // is loaded, for example when the viewer was opened from another app without a list.
        if (handedOver.any { it.path == path }) {
            setMediaList(handedOver, true)
        } else {
            loadMedia(true)
        }
    }

    /** The Medium items of [items] that are not being deleted. */
    fun toMedia(items: List<ThumbnailItem>): ArrayList<Medium> =
        items.filter(MediumNotHiddenFilter(this)).mapTo(ArrayList()) { it as Medium }

    /** Reads the folder shown and hands the result to [setMediaList]. */
    fun loadMedia(refetchPosition: Boolean) {
        // The result is posted to the UI thread before MediaListCallback, which decides what to do
        // with it, ever sees it.
        val callback = MediaListCallback(this, refetchPosition)
        GetMediaAsynctask(
            applicationContext, directory,
            intent.getBooleanExtra("is_only_image", false),
            intent.getBooleanExtra("is_only_video", false),
            intent.getBooleanExtra("show_all", false)
        ) { items ->
            runOnUiThread { callback(toMedia(items)) }
        }.execute()
    }

    /** Shows a newly loaded list unless it is empty (then the viewer closes) or unchanged. */
    fun setMediaList(media: ArrayList<Medium>, reload: Boolean) {
        // A load can complete after the activity has been destroyed.
        if (isDestroyed) {
            return
        }
        // An empty list means nothing in the folder is left to show, so the emptied folder is
        // removed and the viewer closes.
        if (media.isEmpty()) {
            deleteEmptyFolder()
            finish()
            return
        }
        // ArrayList.hashCode combines the elements' own hashCode values in order. An equal list is
        // therefore skipped, unless reload asks for the position to be fetched again.
        if (media.hashCode() != mediaListHash || reload) {
            refreshUI(media, reload)
        }
    }

    /** Puts [media] in the pager; with [refetchPosition] the page of [path] is looked up again. */
    fun refreshUI(media: ArrayList<Medium>, refetchPosition: Boolean) {
        if (isDestroyed) {
            return
        }
        mediaListHash = media.hashCode()
        mediaList = media
        // With refetch, the page is found by path, ignoring case. For example, a path at index 7
        // gives page 7; a path no longer in the list falls back to page 0.
        if (refetchPosition || currentPosition == -1) {
            val found = media.indexOfFirst { it.path.equals(path, true) }
            currentPosition = if (found != -1) found else 0
        }
        // Clamped so that a shorter list still shows a valid page. For example, being on page 5
        // when the list shrinks to 3 items shows page 2.
        currentPosition = min(currentPosition, media.lastIndex)

        val adapter = MyPagerAdapter(this, supportFragmentManager, media)
        // Pages created while the adapter is attached are initialised only when the start page is
        // among the first five. The flag is switched back on right after, so pages created later
        // always initialise.
        adapter.shouldInitFragment = currentPosition < 5
        // Detached only during the adapter swap. Once it is re-attached, setting currentItem
        // reaches onPageSelected with an equal position, which does nothing, so the re-syncs below
        // do the work instead.
        binding.viewPager.removeOnPageChangeListener(this)
        binding.viewPager.adapter = adapter
        adapter.shouldInitFragment = true
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.currentItem = currentPosition
        updateTitle()
        refreshMenuItems()
        setupBottomActions()
    }

    /** Redraws the current page after its file changed (e.g. a rename). */
    fun refreshCurrentMedia() {
        if (mediaList.isNotEmpty()) {
            refreshUI(mediaList, false)
        }
    }

    /**
     * The index is clamped in case currentPosition outlived a longer list. The result is null when
     * the list is empty or no page is set.
     */
    fun currentMedium(): Medium? =
        if (mediaList.isNotEmpty() && currentPosition != -1) mediaList[min(currentPosition, mediaList.lastIndex)] else null

    fun currentPath(): String = currentPath

    /** Media type flags: image 1, video 2, gif 4, raw 8, svg 16, portrait 32. */
    fun getTypeFromPath(path: String): Int = when {
        // Checked in this order, so a single flag comes back even when several tests would match.
        // Video wins over all the others.
        path.isVideoFast() -> Medium.TYPE_VIDEOS
        path.isGif() -> Medium.TYPE_GIFS
        path.isSvg() -> Medium.TYPE_SVGS
        path.isRawFast() -> Medium.TYPE_RAWS
        path.isPortrait() -> Medium.TYPE_PORTRAITS
        else -> Medium.TYPE_IMAGES
    }

    private fun initOptionsMenu() {
        binding.mediumViewerToolbar.menu.apply {
            // These four items are always hidden in this toolbar.
            for (id in arrayOf(R.id.menu_photo_info, R.id.menu_move_to_private, R.id.menu_move_out, R.id.menu_delete)) {
                findItem(id)?.isVisible = false
            }
        }
        // One extends__2 instance handles menu clicks; showBottomSheet builds another one to open
        // the More item.
        binding.mediumViewerToolbar.setOnMenuItemClickListener(extends__2(this, 0))
        binding.mediumViewerToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupBottomActions() {
        // Called again on every page change, because the edit and details buttons depend on
        // whether the current file is a video.
        val isInRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        val isVideo = currentPath.isVideoFast()
        binding.bottomActions.apply {
            bottomFavorite.setOnClickListener(FavoriteClickListener(this@ViewPagerActivity, 0))
            bottomFavoriteText.setOnClickListener(FavoriteClickListener(this@ViewPagerActivity, 0))
            bottomFavorite.setOnLongClickListener(ViewPagerLongClickListener(this@ViewPagerActivity, 0))
            bottomEdit.setOnClickListener(ViewPagerClickListener(this@ViewPagerActivity, 1))
            bottomEditText.setOnClickListener(ViewPagerClickListener(this@ViewPagerActivity, 1))
            bottomEdit.setOnLongClickListener(ViewerLongClickListener(this@ViewPagerActivity, 1))
            bottomDetail.setOnClickListener(ViewerClickListener(this@ViewPagerActivity, 1))
            bottomDetailText.setOnClickListener(ViewerClickListener(this@ViewPagerActivity, 1))
            bottomDetail.setOnLongClickListener(PropertiesLongClickListener(this@ViewPagerActivity))
            bottomDelete.setOnLongClickListener(ViewPagerLongClickListener2(this@ViewPagerActivity))
            // In the recycle bin, delete goes through ActionClickListener type 5 instead of
            // ViewPagerClickListener3.
            if (isInRecycleBin) {
                bottomDelete.setOnClickListener(ActionClickListener(this@ViewPagerActivity, 5))
                bottomDeleteText.setOnClickListener(ActionClickListener(this@ViewPagerActivity, 5))
            } else {
                bottomDelete.setOnClickListener(ViewPagerClickListener3(this@ViewPagerActivity, 0))
                bottomDeleteText.setOnClickListener(ViewPagerClickListener3(this@ViewPagerActivity, 0))
            }
            bottomRestore.setOnClickListener(MultiClickListener(this@ViewPagerActivity, 4))
            bottomRestoreText.setOnClickListener(MultiClickListener(this@ViewPagerActivity, 4))
            bottomRestore.setOnLongClickListener(RecoverItemLongClickListener(this@ViewPagerActivity))
            bottomProject.setOnClickListener(FavoriteClickListener(this@ViewPagerActivity, 1))
            bottomProjectText.setOnClickListener(FavoriteClickListener(this@ViewPagerActivity, 1))

            // Favourite and project are hidden in the bin. Edit is shown only for photos outside
            // the bin. Details appears only in the bin or for videos, and restore only in the bin.
            bottomFavorite.beVisibleIf(!isInRecycleBin)
            bottomFavoriteText.beVisibleIf(!isInRecycleBin)
            bottomEdit.beVisibleIf(!isInRecycleBin && !isVideo)
            bottomEditText.beVisibleIf(!isInRecycleBin && !isVideo)
            bottomDetail.beVisibleIf(isInRecycleBin || isVideo)
            bottomDetailText.beVisibleIf(isInRecycleBin || isVideo)
            bottomRestore.beVisibleIf(isInRecycleBin)
            bottomRestoreText.beVisibleIf(isInRecycleBin)
            bottomProject.beVisibleIf(!isInRecycleBin)
            bottomProjectText.beVisibleIf(!isInRecycleBin)
        }
    }

    /** Sets the favourite icon and hides share in the recycle bin. */
    fun refreshMenuItems() {
        val medium = currentMedium() ?: return
        // isFavorite is recomputed from favoritePaths each time, so that list is what decides.
        medium.isFavorite = favoritePaths.contains(medium.path)
        binding.mediumViewerToolbar.menu.findItem(R.id.menu_share)?.isVisible =
            !intent.getBooleanExtra("show_recycle_bin", false)
        binding.bottomActions.bottomFavorite.setImageResource(
            if (medium.isFavorite) R.drawable.ic_mipmap_bottom_favorites_selected
            else R.drawable.ic_mipmap_bottom_favorites_not_selected
        )
    }

    private fun updateTitle() {
        currentMedium()?.let { binding.mediumViewerToolbar.title = it.path.getFilenameFromPath() }
    }

    fun toggleFavorite() {
        val medium = currentMedium() ?: return
        // The UI changes at once and the stored value is updated on IO afterwards. The toast
        // appears only when a favourite is added.
        medium.isFavorite = !medium.isFavorite
        if (medium.isFavorite) favoritePaths.add(medium.path) else favoritePaths.remove(medium.path)
        refreshMenuItems()
        lifecycleScope.launch(Dispatchers.IO) {
            updateFavorite(medium.path, medium.isFavorite)
        }
        if (medium.isFavorite) {
            toast(R.string.Added_to_favorites)
        }
    }

    fun showDetails() {
        if (currentMedium() != null) {
            DetailInfoDialog(this, currentPath)
        }
    }

    /** Bottom sheet 1 is the "More" sheet of the toolbar. */
    fun showBottomSheet(type: Int) {
        binding.mediumViewerToolbar.menu.findItem(R.id.menu_more)?.let { extends__2(this, 0).onMenuItemClick(it) }
    }

    fun deleteCurrentItem() {
        confirmDelete()
    }

    /** In the recycle bin the bottom delete removes the file for good, after the same confirmation. */
    fun moveToRecycleBin() {
        confirmDelete()
    }

    /** Asks before deleting unless confirmation is skipped; the wording says bin or for good. */
    fun confirmDelete() {
        val medium = currentMedium() ?: return
        // Any one of these three settings skips the dialog and deletes right away.
        if (config.isDeletePasswordProtectionOn || config.tempSkipDeleteConfirmation || config.skipDeleteConfirmation) {
            trashCurrentMedium()
            return
        }
        val fileDirItem = medium.toFileDirItem()
        // The file size is formatted short, so the message names the file as "name" followed by
        // its size, for example (2.4 MB).
        val size = android.text.format.Formatter.formatShortFileSize(this, fileDirItem.getProperSize(this, true))
        val item = "\"${medium.path.getFilenameFromPath()}\" ($size)"
        // A file that is already in the bin, or any file while the bin is off, gets the for-good
        // wording and the photoDelete_dg tag.
        val toBin = config.useRecycleBin && !medium.getIsInRecycleBin()
        val message = getString(if (toBin) R.string.move_to_recycle_bin_confirmation else R.string.deletion_confirmation)
            .format(item)
        openDialog(
            getString(R.string.delete), getString(R.string.delete), getString(R.string.cancel), message,
            if (toBin) "photoToRecycle_dg" else "photoDelete_dg", DeleteConfirmationCallback(this)
        )
    }

    /** Deletes the current file (to the recycle bin when it is on) and drops it from the pager. */
    fun trashCurrentMedium() {
        val medium = currentMedium() ?: return
        // Folders and non-media files are never deleted from here.
        if (getIsPathDirectory(medium.path) || !medium.path.isMediaFile()) {
            return
        }
        val fileDirItem = medium.toFileDirItem()
        // Storage access is checked first; DeleteMediaLambda then carries out the delete for the
        // item.
        checkManageMediaOrHandleSAFDialogSdk30(fileDirItem.path, DeleteMediaLambda(this, fileDirItem))
    }

    /** Removes the viewer's folder when the last file of it was deleted. */
    fun deleteEmptyFolder() {
        // The marker names are not folders, and a path that is not a directory has nothing to
        // remove.
        if (directory == "favorites" || directory == "recycle_bin" || !File(directory).isDirectory) {
            return
        }
        val item = FileDirItem(directory, directory.getFilenameFromPath(), true)
        lifecycleScope.launch(Dispatchers.IO) { DeleteEmptyDirAction(item, this@ViewPagerActivity).invoke() }
    }

    fun onMediaListEmpty() {
        deleteEmptyFolder()
    }

    /** Destination 1 moves the current file into the vault. */
    fun moveCurrentToDestination(destination: Int) {
        val medium = currentMedium() ?: return
        // Any other destination does nothing here.
        if (destination == 1) {
            checkManageMediaOrHandleSAFDialogSdk30(medium.path, EncryptMediumAction(this, medium, destination))
        }
    }

    fun restoreFromVault(type: Int) {
        moveCurrentToDestination(type)
    }

    fun restoreVault(type: Int) {
        restoreFromVault(type)
    }

    /** Copies or moves the current file to a folder picked by the user. */
    fun moveOrCopyFiles(isCopy: Boolean) {
        val currPath = currentPath
        // Moving a file out of the recycle bin folder is refused; copying it is allowed.
        if (!isCopy && currPath.startsWith(getRecycleBinPath())) {
            toast(R.string.moving_recycle_bin_items_disabled, Toast.LENGTH_LONG)
            return
        }
        val fileDirItems = arrayListOf(FileDirItem(currPath, currPath.getFilenameFromPath()))
        // FolderRescanCallback receives the source path, the mode and the items, so it can act on
        // the outcome.
        copyMoveFilesToTry(fileDirItems, isCopy, FolderRescanCallback(currPath, this, isCopy, fileDirItems))
    }

    fun showProgressDialog() {
        if (!isProgressDialogShowing) {
            // Adds the overlay as the last child of the root, which is the one
            // dismissProgressDialog later removes by index. The flag prevents it from being added
            // twice.
            layoutInflater.inflate(R.layout.layout_safebox_processing_dialog, binding.root, true)
            isProgressDialogShowing = true
        }
    }

    fun dismissProgressDialog() {
        if (isProgressDialogShowing) {
            // Relies on the overlay still being the last child, so nothing else may be added to
            // the root in between.
            binding.root.removeViewAt(binding.root.childCount - 1)
            isProgressDialogShowing = false
        }
    }

    fun toggleFullscreen() {
        fragmentClicked()
    }

    fun hideBars() {
        hideSystemUI(true)
    }

    /** Drops a pending hiding of the bars (the system showed them again). */
    fun cancelAutoHide() {
        handler.removeCallbacks(hideBarsRunnable)
    }

    /** Fades the overlays to the new state; in full screen the bars are hidden again after a moment. */
    fun updateUiState() {
        animateOverlays()
        if (isFullscreen) {
            // Replaces any pending hide, so the 2000 ms delay starts again from now.
            handler.removeCallbacks(hideBarsRunnable)
            handler.postDelayed(hideBarsRunnable, 2000)
        }
    }

    /** Fades the bars, the shadow and the ad frame out in full screen and in otherwise. */
    fun animateOverlays() {
        (binding.viewPager.adapter as? MyPagerAdapter)?.fullscreenToggle(isFullscreen)
        val newAlpha = if (isFullscreen) 0f else 1f
        binding.topShadow.animate().alpha(newAlpha).start()
        // The bar is made visible before fading in and invisible after fading out, so hidden
        // controls do not receive touches.
        binding.bottomActions.root.animate().alpha(newAlpha)
            .withStartAction { binding.bottomActions.root.beVisible() }
            .withEndAction { if (newAlpha == 0f) binding.bottomActions.root.beInvisible() }
            .start()
        binding.mediumViewerAppbar.animate().alpha(newAlpha)
            .withStartAction { binding.mediumViewerAppbar.beVisible() }
            .withEndAction(AppBarVisibilityRunnable(this, newAlpha))
            .start()
        binding.mediaButton.animate().alpha(newAlpha).withEndAction(MediaButtonVisibilityRunnable(this, newAlpha)).start()
        // The ad frame is faded only when something has been added to it.
        if (binding.adFrame.childCount > 0) {
            binding.adFrame.animate().alpha(newAlpha).withEndAction(AdFrameVisibilityRunnable(this, newAlpha)).start()
        }
    }

    override fun fragmentClicked() {
        isFullscreen = !isFullscreen
        if (isFullscreen) {
            hideSystemUI(true)
        } else {
            // Leaving full screen ends a running slideshow.
            stopSlideshow()
            showSystemUI(true)
        }
        animateOverlays()
    }

    override fun videoEnded(): Boolean {
        // During a slideshow, the end of a video advances the pager and the method returns true.
        if (isSlideShowActive) {
            swipeToNextMedium()
            return true
        }
        return false
    }

    override fun goToPrevItem() {
        // There is no bounds check here, because ViewPager clamps the item itself. For example, -1
        // becomes 0.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
    }

    override fun goToNextItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
    }

    override fun isSlideShowActive() = isSlideShowActive

    override fun launchViewVideoIntent(path: String) {
        hideKeyboard()
        lifecycleScope.launch(Dispatchers.IO) {
            // Without a URI for the path there is nothing to hand over, so the coroutine simply
            // returns.
            val uri = getFinalUriFromPath(path, "com.example.viewer") ?: return@launch
            val mimeType = getUriMimeType(path, uri)
            val newIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // is_from_gallery makes PhotoVideoActivity forward the intent to
                // VideoPlayerActivity. The show_prev_item and show_next_item extras hide the
                // arrows on the first and last page.
                putExtra("is_from_gallery", true)
                putExtra("real_file_path_2", path)
                putExtra("show_prev_item", binding.viewPager.currentItem != 0)
                putExtra("show_next_item", binding.viewPager.currentItem != mediaList.lastIndex)
            }
            withContext(Dispatchers.Main) {
                try {
                    startActivityForResult(newIntent, VIEW_REQUEST_CODE)
                } catch (e: ActivityNotFoundException) {
                    // Retries with a generic MIME type before reporting that no app was found. The
                    // failure is logged in both cases.
                    if (!tryGenericMimeType(newIntent, mimeType, uri)) {
                        toast(R.string.no_app_found)
                    }
                    FirebaseUtils.fireBaseErrorLog("photoDetail_launchViewVideoIntent")
                }
            }
        }
    }

    /** Starts the slideshow with the options of the slideshow dialog. */
    fun startSlideshow() {
        if (currentMedium() == null) {
            return
        }
        // Videos and GIFs are included only when the slideshow settings allow them.
        val slides = mediaList.filterTo(ArrayList()) {
            (config.slideshowIncludeVideos || !it.isVideo()) && (config.slideshowIncludeGIFs || !it.path.isGif())
        }
        if (slides.isEmpty()) {
            toast(R.string.no_media_with_filters)
            return
        }
        if (config.slideshowRandomOrder) {
            slides.shuffle()
        }
        // ArrayList equality compares the elements in order, so a filtered or shuffled list
        // replaces the pager's list and starts at its first item.
        if (slides != mediaList) {
            path = slides.first().path
            refreshUI(slides, true)
        }
        // scheduleSwipe posts the first step only if isSlideShowActive is true by this point.
        ViewPagerSlideshowAction(this).invoke()
        scheduleSwipe()
    }

    /** Starts a slideshow when the viewer was opened with "slideshow_start_on_enter". */
    fun checkSlideshowOnEnter() {
        if (intent.getBooleanExtra("slideshow_start_on_enter", false)) {
            SlideshowDialog(this) { startSlideshow() }
        }
    }

    private fun stopSlideshow() {
        if (isSlideShowActive) {
            isSlideShowActive = false
            // Drops the pending step and clears keep-screen-on in one place.
            handler.removeCallbacks(slideshowRunnable)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun scheduleSwipe() {
        // Removing first keeps at most one step pending.
        handler.removeCallbacks(slideshowRunnable)
        if (isSlideShowActive) {
            handler.postDelayed(slideshowRunnable, slideshowInterval * 1000L)
        }
    }

    private fun swipeToNextMedium() {
        if (!isSlideShowActive) {
            return
        }
        val count = binding.viewPager.adapter?.count ?: 0
        // For example, with 10 pages and page 9 moving forward, the target is 10, which is out of
        // range. A looping slideshow then jumps to 0; otherwise it stops and leaves full screen.
        val target = binding.viewPager.currentItem + if (slideshowMoveBackwards) -1 else 1
        if (target !in 0 until count) {
            if (config.loopSlideshow) {
                binding.viewPager.setCurrentItem(if (slideshowMoveBackwards) count - 1 else 0, false)
                scheduleSwipe()
            } else {
                stopSlideshow()
                fragmentClicked()
                toast(R.string.slideshow_ended)
            }
            return
        }
        // Animation 0 means an instant jump; any other value animates a fake drag.
        if (config.slideshowAnimation == 0) {
            binding.viewPager.setCurrentItem(target, false)
            scheduleSwipe()
        } else {
            animatePagerTransition(target, slideshowMoveBackwards)
        }
    }

    /** Drags the pager a page width to [target], so the page transformer animates the change. */
    private fun animatePagerTransition(target: Int, reverse: Boolean) {
        val width = binding.viewPager.width
        // If the pager is not laid out yet (width 0) or refuses the fake drag, the step falls back
        // to an instant move.
        if (width == 0 || !binding.viewPager.beginFakeDrag()) {
            onFakeDragFailed()
            return
        }
        // Animates from 0 to the page width over 400 ms. PagerTransitionUpdateListener receives
        // each value and PagerTransitionAnimatorListener receives the target.
        ValueAnimator.ofInt(0, width).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            addUpdateListener(PagerTransitionUpdateListener(this@ViewPagerActivity, !reverse))
            addListener(PagerTransitionAnimatorListener(this@ViewPagerActivity, target, reverse))
            start()
        }
    }

    /** The drag could not run: step without animation. */
    fun onFakeDragFailed() {
        // Moves in the same direction as swipeToNextMedium; ViewPager clamps the item at either
        // end.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + if (slideshowMoveBackwards) -1 else 1, false)
        scheduleSwipe()
    }

    fun onPagerTransitionEnd(reverse: Boolean) {
        scheduleSwipe()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // The equal position that refreshUI produces when it sets currentItem is ignored here.
        if (currentPosition != position) {
            currentPosition = position
            updateTitle()
            refreshMenuItems()
            setupBottomActions()
            FirebaseUtils.fireBaseButtonClickLog("photo_slide")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (requestCode == REQUEST_EDIT_IMAGE && resultCode == Activity.RESULT_OK) {
            // Resets the position and clears the hash, so the reloaded folder is drawn and the
            // page is looked up by path again.
            currentPosition = -1
            mediaListHash = 0
            loadMedia(false)
        } else if (requestCode == REQUEST_SET_AS && resultCode == Activity.RESULT_OK) {
            toast(R.string.wallpaper_set_successfully)
        } else if (requestCode == VIEW_REQUEST_CODE && resultCode == Activity.RESULT_OK && resultData != null) {
            // The player answers with go_to_next_item or go_to_prev_item, and next is checked
            // first.
            if (resultData.getBooleanExtra("go_to_next_item", false)) {
                goToNextItem()
            } else if (resultData.getBooleanExtra("go_to_prev_item", false)) {
                goToPrevItem()
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onResume() {
        super.onResume()
        if (config.maxBrightness) {
            // A brightness of 1f applies to this window only.
            window.attributes = window.attributes.apply { screenBrightness = 1f }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the slideshow, and nothing restarts it when the viewer returns.
        stopSlideshow()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Only a viewer not opened from the gallery resets the third-party flag that initViewPager
        // set.
        if (config.isThirdPartyIntent && !intent.getBooleanExtra("is_from_gallery", false)) {
            config.isThirdPartyIntent = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back is ignored while the processing overlay is shown. Otherwise the viewer finishes
        // without calling super.
        if (isProgressDialogShowing) {
            return
        }
        finish()
    }
}
