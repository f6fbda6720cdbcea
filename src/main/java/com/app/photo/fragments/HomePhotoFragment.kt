/*
 * Shows every image as a sectioned four-column grid and keeps the album directory cache in step
 * with storage. Loading starts in onViewCreated: getDirectories hands the cached albums to
 * gotDirectories, which rescans each one, writes changes to the directory and media databases and
 * drops empty or vanished folders, while getMedia asks for permission and loadFromMediaStore fills
 * the shared mMedia list through gotMedia. Two delayed polls on one Handler, scheduleReload with
 * LatestMediaCheck and lastMediaChangedCheck, compare the latest media ids every three seconds and
 * reload media or directories when they change. Taps open a date view, return a picked photo, set
 * the wallpaper, or open the viewer after an interstitial ad.
 */
package com.app.photo.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.photo.tasks.UpdatePhotoEmptyState
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFinalUriFromPath
import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId
import com.app.base.extensions.hideKeyboard
import com.app.base.extensions.isExternalStorageManager
import com.app.base.extensions.isMediaFile
import com.app.base.extensions.isPathOnOTG
import com.app.base.extensions.showErrorToast
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.helpers.isRPlus
import com.app.base.views.MyGridLayoutManager
import com.app.photo.App
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.adapters.ImageSegmentAdapter
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.ads.NativeAdManger
import com.app.photo.databases.GalleryDatabase
import com.app.photo.databinding.FragmentLayoutHomePhotoBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.createDirectoryFromMedia
import com.app.photo.extensions.directoryDB
import com.app.photo.extensions.getCachedDirectories
import com.app.photo.extensions.getCachedMedia
import com.app.photo.extensions.getDirectorySortingValue
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.getNoMediaFoldersSync
import com.app.photo.extensions.getOTGFolderChildrenNames
import com.app.photo.extensions.getSortedDirectories
import com.app.photo.extensions.mediaDB
import com.app.photo.extensions.updateDBDirectory
import com.app.photo.extensions.updateWidgets
import com.app.photo.helpers.MediaFetcher
import com.app.photo.helpers.MediaFileQuery
import com.app.photo.models.Directory
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.DataOperate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Every member dereferences mainActivity with !!, so nothing may run before onViewCreated assigns
 * it; the class also acts as the adapter's click listener.
 */
@SuppressLint("UseRequireInsteadOfGet")
class HomePhotoFragment : BaseFragment(),


    ImageSegmentAdapter.OnImageItemClickListener {

    /**
     * Built in onViewCreated from mainActivity; gotDirectories uses it to append the save box
     * album and to exclude folders when more than 50 directories are stored.
     */
    lateinit var dataOperate: DataOperate
    /**
     * Delay shared by both polling loops, so each check of the latest media ids runs 3000 ms after
     * it was scheduled.
     */
    private val refreshDelayMs = 3000L
    /**
     * Carries both the scheduleReload and lastMediaChangedCheck callbacks, so
     * removeCallbacksAndMessages(null) in scheduleReload or onPause cancels both at once.
     */
    private val handler = Handler()


    /**
     * Baseline ids taken after each media load or directory change; a poll reloads only when
     * either value read from the activity differs from these. They are public so LatestMediaCheck
     * can read and update them.
     */
    var latestMediaId = 0L
    var latestMediaByDateId = 0L
    private var loadedInitialPhotos = false
    private var mLoadedInitialPhotos = false
    /**
     * Read in onViewCreated to decide whether a folder with sorting bit 0x4000 skips the initial
     * media load.
     */
    private var mWasFullscreenViewOpen = false

    lateinit var fetcher: MediaFetcher
    lateinit var binding: FragmentLayoutHomePhotoBinding
    var mainActivity:MainActivity?=null

    /**
     * gotDirectories runs inside the callback of getCachedDirectories, on whatever thread that
     * callback uses.
     */
    private fun getDirectories() {
        mainActivity!!.getCachedDirectories(false, false) { gotDirectories(it) }
    }

    /**
     * The load starts only once the permission helper invokes its callback. This is also the
     * pull-to-refresh handler and the reload target of LatestMediaCheck.
     */
    internal fun getMedia() {
        GalleryPermissionUtils.requestPhotoAndVideoPermission(requireActivity(), { startAsynchronousTask() })
    }

    /**
     * Moves the query off the main thread; gotMedia therefore starts on an IO thread and switches
     * to Main itself for view updates.
     */
    private fun startAsynchronousTask() {
        lifecycleScope.launch(Dispatchers.IO) {
            loadFromMediaStore { gotMedia(it) }
        }
    }

    /**
     * Favorite paths go into queryAllData together with the fixed argument 1, and the result is
     * handed straight to the callback on the calling thread.
     */
    private fun loadFromMediaStore(callback: (ArrayList<ThumbnailItem>) -> Unit) {
        val favoritePaths = mainActivity!!.getFavoritePaths()
        callback(MediaFileQuery.queryAllData(mainActivity!!, favoritePaths, 1))
    }

    /**
     * Replaces the shared list, restarts the delayed poll and records the ids the poll compares
     * against.
     */
    private fun gotMedia(media: ArrayList<ThumbnailItem>) {
        loadedInitialPhotos = false
        scheduleReload()
        // Empties the old list object before the field points at the new one, so any holder of the
        // previous reference now sees it empty.
        mMedia.clear()
        mMedia = media
        // View work needs the main thread, while the rest of this method continues on the IO
        // thread that called it.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.imageRefreshLayout.isRefreshing = false
            mLoadedInitialPhotos = true
            UpdatePhotoEmptyState(this@HomePhotoFragment, mMedia)
        }

        // New baseline for LatestMediaCheck; a later reload follows only a change seen after this
        // read.
        latestMediaId = mainActivity!!.getLatestMediaId()
        latestMediaByDateId = mainActivity!!.getLatestMediaByDateId()

        // Only Medium entries with a deletedTS of 0 are cached; other ThumbnailItem types such as
        // MediumCount are left out. Database errors are swallowed.
        val mediaToInsert = mMedia.filter { it is Medium && it.deletedTS == 0L }.map { it as Medium }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                mainActivity!!.mediaDB.insertAll(mediaToInsert)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Creates the adapter and grid layout only the first time media exists; later calls just pass
     * the new list. With no media it clears an existing adapter, and the isInitialized check
     * avoids touching the lateinit field before it was ever set.
     */
    fun setupAdapter() {
        val currAdapter = binding.imageGrid.adapter
        if (mMedia.isNotEmpty()) {
            if (currAdapter == null) {
                imageSegmentAdapter = ImageSegmentAdapter()
                binding.imageGrid.adapter = imageSegmentAdapter
                setupGridLayoutManager()
            }
            imageSegmentAdapter.setImageSegmentList(mMedia)
            imageSegmentAdapter.onImageClickListener = this
        } else if (::imageSegmentAdapter.isInitialized) {
            imageSegmentAdapter.clear()
        }
    }

    /**
     * Requires the grid's layout manager to already be a MyGridLayoutManager, otherwise the cast
     * throws. It uses four columns, with ImageSpanSizeLookup widening section titles to all four.
     */
    private fun setupGridLayoutManager() {
        val layoutManager = binding.imageGrid.layoutManager as MyGridLayoutManager
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.spanCount = 4
        layoutManager.spanSizeLookup = ImageSpanSizeLookup(this, layoutManager)
    }

    /**
     * Opens the full-screen viewer at the tapped path; the favorites and recycle bin flags are
     * true only when directoryPath holds exactly those special values.
     */
    private fun gotoPhotoViewPager(path: String) {
        val intent = Intent(mainActivity!!, ViewPagerActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("show_all", true)
        intent.putExtra("is_only_image", true)
        intent.putExtra("show_favorites", directoryPath == "favorites")
        intent.putExtra("show_recycle_bin", directoryPath == "recycle_bin")
        intent.putExtra("is_from_gallery", true)
        intent.putExtra("media_files_choose", "media_files_home_photo_fragment")
        startActivity(intent)
    }

    /**
     * Polls every three seconds until the latest ids change, then stores them and rebuilds
     * directories once. Polling restarts only if gotDirectories calls this again, which it does
     * when appRunCount is above 1. Nothing is posted once the activity is destroyed.
     */
    private fun lastMediaChangedCheck() {
        if (mainActivity!!.isDestroyed)
            return

        handler.postDelayed({
            lifecycleScope.launch(Dispatchers.IO) {
                // Read on an IO thread; the else branch re-posts to the same handler, so a
                // removeCallbacksAndMessages(null) between checks ends the loop.
                val mediaId = mainActivity!!.getLatestMediaId()
                val mediaDateId = mainActivity!!.getLatestMediaByDateId()
                if (latestMediaId != mediaId || latestMediaByDateId != mediaDateId) {
                    latestMediaId = mediaId
                    latestMediaByDateId = mediaDateId
                    getDirectories()
                } else {
                    lastMediaChangedCheck()
                }
            }
        }, refreshDelayMs)
    }

    /**
     * Refreshes the album list in stages. It adds the special favorites and recycle bin entries,
     * rescans each known folder and updates or drops it, and adds folders found by the fetcher
     * that are not listed yet. It then removes folders that no longer exist or hold no media,
     * records shown folders in the config and stores the final list in directories.
     */
    private fun gotDirectories(newDirs: ArrayList<Directory>) {
        // A favorites album whose thumbnail file name starts with a dot is dropped, e.g. a tmb
        // named .thumb.jpg.
        val favoriteDir = newDirs.firstOrNull { it.areFavorites() }
        if (favoriteDir != null && favoriteDir.tmb.getFilenameFromPath().startsWith('.')) {
            newDirs.remove(favoriteDir)
        }

        val dirs = mainActivity!!.getSortedDirectories(newDirs)
        // The save box album is appended after sorting, so at this point it sits after all sorted
        // folders.
        dirs.add(dataOperate.getSaveBoxDirectory())
        // When grouping is on, directories already receives this list here; it is replaced again
        // at the end.
        if (mainActivity!!.config.groupDirectSubfolders) {
            directories = dirs.clone() as ArrayList<Directory>
        }

        // Signals the previous fetcher through shouldStop before replacing it with a fresh one.
        mediaFetcher?.shouldStop = true
        mediaFetcher = MediaFetcher()
        val favoritePaths = mainActivity!!.getFavoritePaths()
        val albumCovers = mainActivity!!.config.parseAlbumCovers()
        val hiddenString = mainActivity!!.getString(R.string.hidden)
        val noMediaFolders = mainActivity!!.getNoMediaFoldersSync()
        val includedFolders = mainActivity!!.config.includedFolders
        // Kotlin's infix and binds tighter than !=, so this reads (directorySorting and 4) != 0; a
        // directorySorting of 6 gives 4 and thus true.
        val getProperFileSize = mainActivity!!.config.directorySorting and 4 != 0
        val tempFolderPath = mainActivity!!.config.tempFolderPath
        // Collects folders that came back empty in the rescan. They are removed from dirs and the
        // directory table only after the loop, since removing from dirs while iterating over it
        // would throw.
        val dirPathsToRemove = ArrayList<String>()
        // Fetched once and reused for every folder scan below.
        val lastModifieds = mediaFetcher!!.getLastModifieds()
        val dateTakens = mediaFetcher!!.getDateTakens()

        // The recycle bin entry is inserted at index 0 only when it is shown among folders and not
        // last, is not already listed, and the database reports deleted media.
        if (mainActivity!!.config.showRecycleBinAtFolders && !mainActivity!!.config.showRecycleBinLast && !dirs.map { it.path }.contains("recycle_bin")) {
            try {
                if (mainActivity!!.mediaDB.getDeletedMediaCount() > 0L) {
                    val recycleBin = Directory().apply {
                        path = "recycle_bin"
                        name = mainActivity!!.getString(R.string.recycle_bin)
                        location = 1
                    }
                    dirs.add(0, recycleBin)
                }
            } catch (e: Exception) {
                FirebaseUtils.fireBaseErrorLog("homePhotoFr_getDeletedMedia")
            }
        }

        // Runs after the recycle bin step, so when both are added favorites ends at index 0 and
        // the recycle bin at index 1.
        if (!dirs.map { it.path }.contains("favorites")) {
            if (mainActivity!!.mediaDB.getFavoritesCount() > 0L) {
                val favorites = Directory().apply {
                    path = "favorites"
                    name = mainActivity!!.getString(R.string.favorites)
                    location = 1
                }
                dirs.add(0, favorites)
            }
        }

        // Computed once for all folders and passed to every getFilesFrom call below.
        val android11Files = mediaFetcher?.getAndroid11FolderMedia(false, false, favoritePaths, false, true, dateTakens)
        try {
            for (directory in dirs) {
                val sorting = mainActivity!!.config.getFolderSorting(directory.path)
                val grouping = mainActivity!!.config.getFolderGrouping(directory.path)
                // Each flag asks getFilesFrom for exact values when the global sorting, the
                // folder's sorting or its grouping has one of the listed bits; e.g. a folder
                // sorting of 10 has bit 8 set, so getProperDateTaken is true, and 10 and 2 is
                // non-zero, so getProperLastModified is true too.
                val getProperDateTaken = mainActivity!!.config.directorySorting and 8 != 0 || sorting and 8 != 0 ||
                        grouping and 4 != 0 || grouping and 0x80 != 0
                val getProperLastModified = mainActivity!!.config.directorySorting and 2 != 0 || sorting and 2 != 0 ||
                        grouping and 2 != 0 || grouping and 0x40 != 0
                val curMedia = mediaFetcher!!.getFilesFrom(directory.path, false, false, getProperDateTaken, getProperLastModified,
                    getProperFileSize, favoritePaths, false, lastModifieds, dateTakens, android11Files)
                // An empty folder keeps its old object and is queued for removal, except the temp
                // folder, which is not queued here.
                val newDir = if (curMedia.isEmpty()) {
                    if (directory.path != tempFolderPath) {
                        dirPathsToRemove.add(directory.path)
                    }
                    directory
                } else {
                    mainActivity!!.createDirectoryFromMedia(directory.path, curMedia, albumCovers, hiddenString, includedFolders,
                        getProperFileSize, noMediaFolders)
                }

                // folders whose data did not change are left as they are
                if (directory.copy(subfoldersCount = 0, subfoldersMediaCount = 0) == newDir) {
                    // Skipping also skips the database write, the media insert and the stale-entry
                    // cleanup below for this folder.
                    continue
                }

                // Copies the freshly computed values into the object already in dirs, so the list
                // keeps the same instances; sortValue is recomputed from the current media.
                directory.apply {
                    tmb = newDir.tmb
                    name = newDir.name
                    mediaCnt = newDir.mediaCnt
                    modified = newDir.modified
                    taken = newDir.taken
                    this.size = newDir.size
                    types = newDir.types
                    sortValue = mainActivity!!.getDirectorySortingValue(curMedia, path, name, size)
                }

                // Saves the updated entry; the media insert that follows is skipped for the
                // favorites and recycle bin entries.
                mainActivity!!.updateDBDirectory(directory)
                if (!directory.isRecycleBin() && !directory.areFavorites()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            mainActivity!!.mediaDB.insertAll(curMedia)
                        } catch (ignored: Exception) {
                        }
                    }
                }

                if (!directory.isRecycleBin()) {
                    // Cached media of the folder that no longer appear in the scan are deleted
                    // from the media table, with contains relying on Medium equality. The recycle
                    // bin is left out of this cleanup.
                    mainActivity!!.getCachedMedia(directory.path, false, false) { cachedMedia ->
                        val mediaToDelete = cachedMedia.filterIsInstance<Medium>().filter { !curMedia.contains(it) }
                        try {
                            mainActivity!!.mediaDB.deleteMedia(*mediaToDelete.toTypedArray())
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            // Removal is deferred to here, with the database rows deleted first and then the
            // in-memory entries. Any exception in the whole rescan is logged, and the method
            // carries on with whatever dirs holds.
            if (dirPathsToRemove.isNotEmpty()) {
                val dirsToRemove = dirs.filter { dirPathsToRemove.contains(it.path) }
                dirsToRemove.forEach {
                    mainActivity!!.directoryDB.deleteDirPath(it.path)
                }
                dirs.removeAll(dirsToRemove)
            }
        } catch (e: Exception) {
            FirebaseUtils.fireBaseErrorLog("homePhotoFr_gotDirectories")
        }

        // Favorites moves to index 0. When the bin is shown among folders, recycle_bin is then put
        // before it, giving recycle_bin, favorites and the rest; otherwise recycle_bin is dropped.
        val foldersToScan = mediaFetcher!!.getFoldersToScan()
        foldersToScan.remove("favorites")
        foldersToScan.add(0, "favorites")
        if (mainActivity!!.config.showRecycleBinAtFolders) {
            if (foldersToScan.contains("recycle_bin")) {
                foldersToScan.remove("recycle_bin")
                foldersToScan.add(0, "recycle_bin")
            } else {
                foldersToScan.add(0, "recycle_bin")
            }
        } else {
            foldersToScan.remove("recycle_bin")
        }

        // Drops every folder already listed except the two special ones, so the loop below sees
        // only unlisted folders plus favorites and recycle_bin.
        dirs.filter { it.path != "recycle_bin" && it.path != "favorites" }.forEach {
            foldersToScan.remove(it.path)
        }

        // look for newly added folders that are not in the cache yet
        for (folder in foldersToScan) {
            val sorting = mainActivity!!.config.getFolderSorting(folder)
            val grouping = mainActivity!!.config.getFolderGrouping(folder)
            val getProperDateTaken = mainActivity!!.config.directorySorting and 8 != 0 || sorting and 8 != 0 ||
                    grouping and 4 != 0 || grouping and 0x80 != 0
            val getProperLastModified = mainActivity!!.config.directorySorting and 2 != 0 || sorting and 2 != 0 ||
                    grouping and 2 != 0 || grouping and 0x40 != 0
            val newMedia = mediaFetcher!!.getFilesFrom(folder, false, false, getProperDateTaken, getProperLastModified,
                getProperFileSize, favoritePaths, false, lastModifieds, dateTakens, android11Files)
            // Folders without media are never added.
            if (newMedia.isEmpty()) {
                continue
            }

            val newDir = mainActivity!!.createDirectoryFromMedia(folder, newMedia, albumCovers, hiddenString, includedFolders,
                getProperFileSize, noMediaFolders)
            dirs.add(newDir)
            // New entries are written in the background. A failed directory insert is ignored and
            // the media insert still runs, except for favorites and the recycle bin, whose media
            // are not cached.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    mainActivity!!.directoryDB.insert(newDir)
                } catch (ignored: Exception) {
                }

                if (folder != "recycle_bin" && folder != "favorites") {
                    mainActivity!!.mediaDB.insertAll(newMedia)
                }
            }
        }

        // Polling for media changes starts only after the first app run.
        if (mainActivity!!.config.appRunCount > 1) {
            lastMediaChangedCheck()
        }

        // A second pass drops entries whose folder is gone or holds nothing displayable; favorites
        // and the recycle bin are checked separately below.
        val invalidDirs = ArrayList<Directory>()
        val otgPath = mainActivity!!.config.OTGPath
        dirs.filter { !it.areFavorites() && !it.isRecycleBin() }.forEach {
            if (!mainActivity!!.getDoesFilePathExist(it.path, otgPath)) {
                invalidDirs.add(it)
            } else if (it.path != mainActivity!!.config.tempFolderPath && (!isRPlus() || isExternalStorageManager())) {
                val children = if (mainActivity!!.isPathOnOTG(it.path)) {
                    mainActivity!!.getOTGFolderChildrenNames(it.path)
                } else {
                    File(it.path).list()?.asList()
                }

                // A folder counts as non-empty when any child name is a media file or a
                // subdirectory whose name starts with img_ in any case, e.g. a folder IMG_burst. A
                // null listing counts as empty.
                val hasMediaFile = children?.any { child ->
                    child != null && (child.isMediaFile() || (child.startsWith("img_", true) && File(it.path, child).isDirectory))
                } ?: false

                if (!hasMediaFile) {
                    invalidDirs.add(it)
                }
            }
        }

        // The favorites entry is dropped when no favorite paths remain; the recycle bin entry is
        // dropped when recycling is on and no deleted media exist.
        if (mainActivity!!.getFavoritePaths().isEmpty()) {
            val favoritesFolder = dirs.firstOrNull { it.areFavorites() }
            if (favoritesFolder != null) {
                invalidDirs.add(favoritesFolder)
            }
        }

        if (mainActivity!!.config.useRecycleBin) {
            try {
                val binFolder = dirs.firstOrNull { it.path == "recycle_bin" }
                if (binFolder != null && mainActivity!!.mediaDB.getDeletedMedia().isEmpty()) {
                    invalidDirs.add(binFolder)
                }
            } catch (e: Exception) {
                FirebaseUtils.fireBaseErrorLog("homePhotoFr_dirCheck")
            }
        }

        // Each database delete is tried on its own, so one failure does not stop the others.
        if (invalidDirs.isNotEmpty()) {
            dirs.removeAll(invalidDirs)
            invalidDirs.forEach {
                try {
                    mainActivity!!.directoryDB.deleteDirPath(it.path)
                } catch (e: Exception) {
                    FirebaseUtils.fireBaseErrorLog("homePhotoFr_deleteDirPath")
                }
            }
        }

        // directories still holds the list set earlier in this call when grouping is on, otherwise
        // the result of the previous call; the new dirs is stored only at the end.
        if (directories.size > 50) {
            dataOperate.spamFoldersExclude(directories)
        }

        val excludedFolders = mainActivity!!.config.excludedFolders
        // A mutable copy; the config changes only when the set is written back below.
        val everShownFolders = mainActivity!!.config.everShownFolders.toMutableSet()

        // Excluding "/a/b" also skips "/a/b/c", but not "/a/bc".
        dirs.filter { dir ->
            !excludedFolders.any { dir.path == it || dir.path.startsWith(it.trimEnd('/') + "/") }
        }.forEach {
            everShownFolders.add(it.path)
        }

        // A full walk of internal storage is added on the first run and on every 30th run, e.g.
        // runs 30 and 60. Any failure, including the write, resets the saved set to empty.
        try {
            if (mainActivity!!.config.appRunCount == 1) {
                everShownFolders.addAll(getFoldersWithMedia(mainActivity!!.config.internalStoragePath))
            } else if (mainActivity!!.config.appRunCount % 30 == 0) {
                everShownFolders.addAll(getFoldersWithMedia(mainActivity!!.config.internalStoragePath))
            }

            mainActivity!!.config.everShownFolders = everShownFolders
        } catch (e: Exception) {
            FirebaseUtils.fireBaseErrorLog("homePhotoFr_insert")
            mainActivity!!.config.everShownFolders = HashSet()
        }

        // A shallow copy: the list object is new, but the Directory objects are shared with dirs.
        directories = dirs.clone() as ArrayList<Directory>
    }

    /**
     * Skipped entirely when the folder sorting for directoryPath has bit 0x4000 set. Otherwise it
     * cancels every pending callback on the handler, including a lastMediaChangedCheck, and runs
     * LatestMediaCheck on an IO thread three seconds later. Both gotMedia and LatestMediaCheck
     * call it, so the check repeats until the ids change.
     */
    fun scheduleReload() {
        if (mainActivity!!.isDestroyed)
            return


        if (mainActivity!!.config.getFolderSorting(directoryPath) and 0x4000 != 0) {
            return
        } else {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                lifecycleScope.launch(Dispatchers.IO) {
                    LatestMediaCheck(this@HomePhotoFragment).invoke()
                }
            }, refreshDelayMs)
        }
    }

    /**
     * Walks the tree below source depth-first and returns the parent folder of the first media
     * file found in each folder; the Android folder under internal storage is skipped. Errors are
     * logged, and the folders found so far are returned.
     */
    private fun getFoldersWithMedia(source: String): HashSet<String> {
        val folders = HashSet<String>()
        try {
            File(source).listFiles()?.apply {
                // sortBy is stable and false sorts before true, so directories come first;
                // subfolders are therefore walked before the early return below stops listing this
                // folder's files.
                if (size > 1) {
                    sortBy { !it.isDirectory }
                }
                forEach {
                    if (it.isDirectory && !it.startsWith(mainActivity!!.config.internalStoragePath + "/Android")) {
                        folders.addAll(getFoldersWithMedia(it.absolutePath))
                    } else if (it.isFile && it.isMediaFile()) {
                        folders.add(it.parent ?: "")
                        // One media file is enough to mark the folder, so the rest of it is not
                        // listed.
                        return folders
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.fireBaseErrorLog("homePhotoFr_getFoldersWithMedia")
        }
        return folders
    }

    /**
     * A successful result for request 1005 that carries data clears the shared media list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && resultData != null) {
            mMedia.clear()

        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLayoutHomePhotoBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Configuration changes keep the file listener and database; only a real destroy releases
     * them. The native ad is destroyed in both cases.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!mainActivity!!.isChangingConfigurations) {
            mainActivity!!.fileUpdateListenerUnregister()
            GalleryDatabase.destroyDataInstance()
        }
        NativeAdManger.destroyNativeAd("YOUR_NATIVE_AD_UNIT_ID")
    }

    /**
     * A MediumCount tap opens MediaActivity for its date. A Medium tap either returns a pick
     * result, sets the wallpaper or opens the viewer, and any other item type fails the Medium
     * cast.
     */
    override fun onItemClick(item: ThumbnailItem)
    {
        if (item is MediumCount) {
            val dateId = item.date
            val intent = Intent(mainActivity!!, MediaActivity::class.java)
            intent.putExtra("titledate", dateId)
            intent.putExtra("get_image_intent", true)
            startActivity(intent)
        }
        else {
            val path = (item as Medium).path
            mainActivity!!.hideKeyboard()
            // Started to pick an image (as the wallpaper crop screen does), the tapped photo is
            // the result. In wallpaper-picker mode the tapped image becomes the wallpaper instead
            // of opening the viewer.
            if (mainActivity!!.intent.action == Intent.ACTION_PICK) {
                mainActivity!!.setResult(Activity.RESULT_OK, Intent().setData(mainActivity!!.getFinalUriFromPath(path, "com.example.viewer")))
                mainActivity!!.finish()
            } else if (mainActivity!!.intent.getBooleanExtra("set_wallpaper_intent", false)) {
                mainActivity!!.toast(R.string.setting_wallpaper)

                // The bitmap is requested at width times the width/height ratio by the desired
                // height, fit inside; e.g. 1080 by 1920 gives a ratio of 0.5625 and a request of
                // 607 by 1920.
                val wantedWidth = mainActivity!!.wallpaperDesiredMinimumWidth
                val wantedHeight = mainActivity!!.wallpaperDesiredMinimumHeight
                val ratio = wantedWidth.toFloat() / wantedHeight
                val options = RequestOptions()
                    .override((wantedWidth * ratio).toInt(), wantedHeight)
                    .fitCenter()

                Glide.with(this)
                    .asBitmap()
                    .load(File(path))
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                // Runs on success only; an IOException from setBitmap is logged
                                // and the activity stays open.
                                WallpaperManager.getInstance(mainActivity!!.applicationContext).setBitmap(bitmap)
                                mainActivity!!.setResult(Activity.RESULT_OK)
                                mainActivity!!.finish()

                            } catch (e: IOException) {
                                FirebaseUtils.fireBaseErrorLog("homePhotoFr_itemClicked")
                            }

                        }
                    })
            } else {

                // isAdPending blocks repeated taps while an ad is pending. It is cleared only in
                // onResume, so no second viewer can be opened before the user returns to this
                // screen.
                if (!isAdPending) {


                    isAdPending = true

                    lifecycleScope.launch(Dispatchers.Main)
                    {
                        InterstitialAdManger.let { adManger ->

                            adManger.showInterstitialAd(mainActivity!!,object :App.OnOnceShowAdCompleteListener
                            {
                                // After the ad, the next one is loaded before the viewer opens; on
                                // failure the viewer opens without a reload.
                                override fun onOnceShowAdComplete() {
                                    adManger.loadInterstitialAd(mainActivity!!, "YOUR_INTERSTITIAL_AD_UNIT_ID")
                                    gotoPhotoViewPager(path)


                                }

                                override fun onOnceShowAdFail() {
                                    gotoPhotoViewPager(path)
                                }

                            },"YOUR_INTERSTITIAL_AD_UNIT_ID")

                        }
                    }
                }
            }
        }

    }

    /**
     * Cancels both polling loops. Nothing in onResume restarts them; they resume only when
     * gotMedia or gotDirectories runs again.
     */
    override fun onPause() {
        super.onPause()
        loadedInitialPhotos = false
        binding.imageRefreshLayout.isRefreshing = false
        handler.removeCallbacksAndMessages(null)
        val configStoredMedia = mMedia.isNotEmpty()
        NativeAdManger.destroyNativeAdOnPause( mainActivity!!,"YOUR_NATIVE_AD_UNIT_ID",binding.adFrame)
    }

    var isAdPending = false
    /**
     * Clears the tap guard and preloads an interstitial for the next viewer opening.
     */
    override fun onResume() {
        super.onResume()
        isAdPending = false


        InterstitialAdManger.loadInterstitialAd(mainActivity!!, "YOUR_INTERSTITIAL_AD_UNIT_ID")


    }

    /**
     * mainActivity must be assigned first, since every later step dereferences it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       mainActivity= requireActivity() as MainActivity

        fetcher = MediaFetcher()
        FirebaseUtils.fireBaseActivityLog("homePhoto_fr")
        dataOperate = DataOperate(mainActivity!!)

        binding.imageRefreshLayout.isRefreshing = true
        mainActivity!!.isMaterialActivity = true
        val intent = mainActivity!!.intent
        binding.imageRefreshLayout.setOnRefreshListener { getMedia() }
        try {
            // directoryPath falls back to an empty string when the extra is absent; it selects the
            // folder sorting checked by scheduleReload.
            directoryPath = mainActivity!!.intent.getStringExtra("directory") ?: ""
        } catch (e: Exception) {
            mainActivity!!.showErrorToast(e)
        }

        mainActivity!!.fileUpdateListenerRegister()

        // Saves grouping value 1088 for the show_all key on every creation.
        mainActivity!!.config.saveFolderGrouping("show_all", 1088)
        mainActivity!!.updateWidgets()

        lifecycleScope.launch(Dispatchers.IO) {
            // Called from an IO coroutine, before the media load decision below.
            getDirectories()

            requireActivity().apply {
                val folderSorting = config.getFolderSorting(directoryPath)
                val hasSortingFlag = folderSorting and 0x4000 != 0
                // Media loads unless the sorting bit 0x4000 is set, the list already holds media
                // and mWasFullscreenViewOpen is true; e.g. with the bit set and an empty list, it
                // still loads.
                if (mMedia.isEmpty() || !hasSortingFlag || hasSortingFlag && !mWasFullscreenViewOpen) {
                    // The permission request needs the main thread.
                    withContext(Dispatchers.Main) { getMedia() }
                }
            }
        }
    }

    /**
     * Empty means no folder; the values favorites and recycle_bin set the viewer flags in
     * gotoPhotoViewPager.
     */
    var directoryPath = ""
    /**
     * Final album list from gotDirectories, which also reads it for spam folder exclusion.
     */
    var directories = ArrayList<Directory>()
    /**
     * Replaced on each gotDirectories call and null until the first one.
     */
    var mediaFetcher: MediaFetcher? = null
    /**
     * Created by setupAdapter on the first non-empty media list. ImageSpanSizeLookup reads it, so
     * the lookup must be attached only after it exists, as setupAdapter does.
     */
    lateinit var imageSegmentAdapter: ImageSegmentAdapter

    companion object {
        /**
         * Lives in the companion, so every fragment instance shares it and it outlives a recreated
         * view; gotMedia replaces it and onActivityResult clears it.
         */
        var mMedia = ArrayList<ThumbnailItem>()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
