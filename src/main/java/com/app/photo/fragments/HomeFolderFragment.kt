package com.app.photo.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.photo.tasks.LoadLatestMediaIds
import app.photo.tasks.MediaDeleter
import app.photo.tasks.OtgStorageDetector
import app.photo.tasks.ShowDirectoriesFastScroller
import app.photo.tasks.ShowDirectoriesRefreshing
import app.photo.tasks.insertDirectoryAndMedia2
import app.photo.tasks.mediaChangeChecker
import app.photo.tasks.placeholderUpdater
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisibleIf
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.databinding.FragmentLayoutHomeFolderBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.createDirectoryFromMedia
import com.app.photo.extensions.getCachedMedia
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.getNoMediaFoldersSync
import com.app.photo.extensions.getSortedDirectories
import com.app.photo.helpers.MediaFetcher
import com.app.photo.models.Directory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page 1 of MainActivity, the albums: a head row with the Camera, Screenshots, Favourites and
 * Recycle bin tiles, then one row per other folder. A tile or row opens [MediaActivity] on its
 * folder. While resumed it polls MediaStore and reads the folders again when something changed.
 */
class HomeFolderFragment : BaseFragment() {
    lateinit var binding: FragmentLayoutHomeFolderBinding
    var mainActivity: MainActivity? = null

    /** Shared by the poll steps, so removeCallbacksAndMessages(null) cancels a pending one. */
    val handler = Handler(Looper.getMainLooper())
    private val refreshDelayMs = 3000L

    /**
     * Newest MediaStore ids (by id and by date) at the last read; a poll compares fresh ids with
     * them. The tasks read them under two pairs of names.
     */
    var latestMediaId = 0L
    var latestMediaByDateId = 0L
    var lastMediaId by this::latestMediaId
    var lastMediaByDateId by this::latestMediaByDateId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLayoutHomeFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = requireActivity() as MainActivity
        FirebaseUtils.fireBaseActivityLog("albums_fr")
        binding.directoriesRefreshLayout.setOnRefreshListener { fetchDirectories() }
        OtgStorageDetector(this).run()
        fetchDirectories()
    }

    override fun onResume() {
        super.onResume()
        lastMediaChangedCheck()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.directoriesGrid.adapter as? AlbumItemAdapter)?.removeAdViews()
    }

    /** One poll step after [refreshDelayMs]; mediaChangeChecker re-arms it or reads the folders. */
    fun lastMediaChangedCheck() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            lifecycleScope.launch(Dispatchers.IO) { mediaChangeChecker(this@HomeFolderFragment) }
        }, refreshDelayMs)
    }

    /** Reads every folder from storage, caches them and shows them. */
    fun fetchDirectories() {
        val activity = mainActivity ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            if (!GalleryPermissionUtils.hasPhotoPermission()) {
                placeholderUpdater(this@HomeFolderFragment, ArrayList())
                return@launch
            }
            ShowDirectoriesRefreshing(this@HomeFolderFragment).run()
            val dirs = withContext(Dispatchers.IO) {
                LoadLatestMediaIds(this@HomeFolderFragment).run()
                readDirectories(activity)
            }
            gotDirectories(dirs)
            placeholderUpdater(this@HomeFolderFragment, dirs)
            if (isResumed) {
                lastMediaChangedCheck()
            }
        }
    }

    /** Every folder holding media, plus the favourites and recycle bin when they hold any. */
    private suspend fun readDirectories(activity: MainActivity): ArrayList<Directory> {
        val fetcher = MediaFetcher()
        val config = activity.config
        val favoritePaths = activity.getFavoritePaths()
        val lastModifieds = fetcher.getLastModifieds()
        val dateTakens = fetcher.getDateTakens()
        val android11Files = fetcher.getAndroid11FolderMedia(false, false, favoritePaths, false, true, dateTakens)
        val albumCovers = config.parseAlbumCovers()
        val hiddenString = activity.getString(R.string.hidden)
        val includedFolders = config.includedFolders
        val noMediaFolders = activity.getNoMediaFoldersSync()
        val folders = fetcher.getFoldersToScan().filter { it != "favorites" && it != "recycle_bin" } + listOf("favorites", "recycle_bin")
        val dirs = ArrayList<Directory>()
        for (folder in folders) {
            val media = fetcher.getFilesFrom(folder, false, false, false, false, false, favoritePaths, false,
                lastModifieds, dateTakens, android11Files)
            if (media.isEmpty()) {
                continue
            }
            val dir = activity.createDirectoryFromMedia(folder, media, albumCovers, hiddenString, includedFolders, false, noMediaFolders)
            dirs.add(dir)
            insertDirectoryAndMedia2(this, dir, folder, media)
            if (folder != "favorites" && folder != "recycle_bin") {
                // Cached media of the folder that are gone from storage are dropped.
                activity.getCachedMedia(folder, false, false, MediaDeleter(this, media))
            }
        }
        return activity.getSortedDirectories(dirs)
    }

    /** Turns the folders into the head row and the album rows and shows them. */
    private fun gotDirectories(dirs: ArrayList<Directory>) {
        val activity = mainActivity ?: return
        val camera = dirs.firstOrNull { it.path.endsWith("/DCIM/Camera", true) }
        val screenshots = dirs.firstOrNull { it.path.endsWith("/Screenshots", true) }
        val favorites = dirs.firstOrNull { it.areFavorites() }
        val recycleBin = dirs.firstOrNull { it.isRecycleBin() }
        val head = AlbumDirectory().apply {
            displayType = 1
            camerapath = camera?.path ?: ""
            cameraCount = camera?.mediaCnt ?: 0
            cameratmb = camera?.tmb ?: ""
            screenshotpath = screenshots?.path ?: ""
            screenshotCount = screenshots?.mediaCnt ?: 0
            screenshottmb = screenshots?.tmb ?: ""
            collectpath = "favorites"
            collectCount = favorites?.mediaCnt ?: 0
            collecttmb = favorites?.tmb ?: ""
            recycleBinpath = "recycle_bin"
            recycleBinCount = recycleBin?.mediaCnt ?: 0
            recycleBintmb = recycleBin?.tmb ?: ""
        }
        val albums = arrayListOf(head)
        val inHead = listOf(camera, screenshots, favorites, recycleBin)
        dirs.filter { it !in inHead }.forEach {
            albums.add(AlbumDirectory().apply {
                path = it.path
                tmb = it.tmb
                name = it.name
                mediaCnt = it.mediaCnt
                size = it.size
            })
        }

        val adapter = binding.directoriesGrid.adapter as? AlbumItemAdapter
        if (adapter == null) {
            if (binding.directoriesGrid.layoutManager == null) {
                binding.directoriesGrid.layoutManager = LinearLayoutManager(activity)
            }
            binding.directoriesGrid.adapter = AlbumItemAdapter(activity, albums, binding.directoriesGrid, activity.config.animateGifs) {
                openAlbum(it)
            }
            binding.directoriesFastscroller.attachFastScrollerToRecyclerView(binding.directoriesGrid)
        } else {
            adapter.updateDirs(albums)
        }
    }

    /** A tile hands over its folder path, a row its album; an empty head tile opens nothing. */
    private fun openAlbum(any: Any) {
        val path = (any as? AlbumDirectory)?.path ?: any as? String ?: return
        if (path.isEmpty()) {
            return
        }
        val intent = Intent(mainActivity ?: return, MediaActivity::class.java)
        intent.putExtra("directory", path)
        startActivity(intent)
    }

    /** The empty-state picture and text show only when no folder holds media. */
    fun checkPlaceholderVisibility(dirs: ArrayList<Directory>) {
        binding.albumsMainEmptyImage.beVisibleIf(dirs.isEmpty())
        binding.albumsMainEmptyTextPlaceholder.beVisibleIf(dirs.isEmpty())
        if (dirs.isEmpty()) {
            binding.directoriesFastscroller.beGone()
        } else {
            ShowDirectoriesFastScroller(this)
        }
    }
}
