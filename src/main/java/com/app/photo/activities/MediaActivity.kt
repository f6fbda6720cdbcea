package com.app.photo.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.copymove.ActionClickListener
import app.listeners.MultiClickListener
import app.photo.clicks.DeleteFilesConfirmLambda
import app.photo.listeners.DeleteFavoritesDirCoroutine
import app.photo.listeners.MediaActionClickListener
import app.photo.listeners.MediaActivityStartAction
import app.photo.listeners.NoStoragePermissionAction
import app.photo.listeners.SelectAllMenuItemListener
import app.photo.listeners.SelectAllMenuListener
import app.photo.listeners.deleteDirPathCoroutine
import app.photo.listeners.updateMediaEmptyState
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getFinalUriFromPath
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.models.FileDirItem
import com.app.base.views.MyGridLayoutManager
import com.app.photo.R
import com.app.photo.activities.asynctasks.GetMediaAsynctask
import com.app.photo.adapters.MediaAdapter
import com.app.photo.databinding.ActivityMediaBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.mediumPathShare
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.helpers.MediaFileQuery
import com.app.photo.interfaces.MediaOperationsListener
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The media of one album (extra "directory": a folder path, "favorites" or "recycle_bin") or of
 * one day of the timeline (extra "titledate", the day's section title, with "get_image_intent" or
 * "get_video_intent"). A long press starts select mode; the bottom bar then favourites, deletes
 * (to the recycle bin while it is in use) or restores the selection.
 */
class MediaActivity : SimpleActivity(), MediaOperationsListener {
    lateinit var binding: ActivityMediaBinding

    /** Folder shown; empty for a day of the timeline. */
    var dirPath = ""

    /** "favorites", "recycle_bin" or "" for a plain folder or a day. */
    var mediaType = ""
    private var titleDate = ""
    private var isOnlyImage = false
    private var isOnlyVideo = false

    /**
     * Title handed to MediaAdapter.closeSelectMode; empty keeps the toolbar title. The callers
     * read it under three names.
     */
    val selectModeFlag = ""
    val mIsRootFolder get() = selectModeFlag
    val selectedPosition get() = selectModeFlag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseUtils.fireBaseActivityLog("media_ac")
        dirPath = intent.getStringExtra("directory") ?: ""
        titleDate = intent.getStringExtra("titledate") ?: ""
        isOnlyImage = intent.getBooleanExtra("get_image_intent", false)
        isOnlyVideo = intent.getBooleanExtra("get_video_intent", false)
        mediaType = if (dirPath == "favorites" || dirPath == "recycle_bin") dirPath else ""
        mMedia = ArrayList()

        binding.mediaMenu.title = when {
            titleDate.isNotEmpty() -> titleDate
            dirPath == "favorites" -> getString(R.string.favorites)
            dirPath == "recycle_bin" -> getString(R.string.recycle_bin)
            else -> dirPath.getFilenameFromPath()
        }
        binding.mediaMenu.setNavigationOnClickListener(ActionClickListener(this, 1))
        binding.mediaRefreshLayout.setOnRefreshListener { reloadMedia() }
        refreshLayoutState()
        GalleryPermissionUtils.requestPhotoAndVideoPermission(this, MediaActivityStartAction(this), NoStoragePermissionAction(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ActionClickListener(this, 1).onClick(binding.mediaMenu)
    }

    fun currentAdapter() = binding.mediaGrid.adapter as? MediaAdapter

    /** Reads the album or day again; the result goes through MediaSyncCoroutine. */
    fun reloadMedia() {
        MediaRefreshStarter(this).start()
        if (titleDate.isNotEmpty()) {
            GetMediaAsynctask(applicationContext, "", isOnlyImage, isOnlyVideo, true) { all ->
                val day = all.filter { it is Medium && MediaFileQuery.getDateTitle(this, it) == titleDate }
                syncMedia(ArrayList(day))
            }.execute()
        } else {
            GetMediaAsynctask(applicationContext, dirPath, isOnlyImage, isOnlyVideo, false) { syncMedia(it) }.execute()
        }
    }

    private fun syncMedia(media: ArrayList<ThumbnailItem>) {
        lifecycleScope.launch(Dispatchers.IO) { MediaSyncCoroutine(this@MediaActivity, media).run() }
    }

    /** Shows [media]; [isFromCache] tells a list read from the database from one read from storage. */
    fun gotMyMedia(media: ArrayList<ThumbnailItem>, isFromCache: Boolean) {
        mMedia = media
        lifecycleScope.launch(Dispatchers.Main) {
            setupAdapter()
            updateMediaEmptyState(media, false)
        }
    }

    private fun setupAdapter() {
        val adapter = currentAdapter()
        if (adapter != null) {
            adapter.updateMedia(mMedia)
            return
        }
        val newAdapter = MediaAdapter(this, mMedia.clone() as ArrayList<ThumbnailItem>, this, binding.mediaGrid) { itemClicked(it) }
        val layoutManager = binding.mediaGrid.layoutManager as? GridLayoutManager ?: MyGridLayoutManager(this, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (newAdapter.media.getOrNull(position) is Medium) 1 else layoutManager.spanCount
        }
        binding.mediaGrid.layoutManager = layoutManager
        binding.mediaGrid.adapter = newAdapter
        binding.mediaFastscroller.attachFastScrollerToRecyclerView(binding.mediaGrid)

        binding.bottomMediaFavorite.setOnClickListener(MultiClickListener(newAdapter, 2))
        binding.bottomMediaRestoreRecycleBinFiles.setOnClickListener(MediaActionClickListener(newAdapter, this, 1))
        binding.bottomMediaDelete.setOnClickListener { confirmDelete(newAdapter) }
        binding.bottomMediaSend.setOnClickListener { shareSelected(newAdapter) }
        val menu = binding.mediaMenu.menu
        menu.findItem(R.id.album_select_all_menu)?.setOnMenuItemClickListener(SelectAllMenuListener(binding.mediaMenu, newAdapter))
        menu.findItem(R.id.album_all_selected_menu)?.setOnMenuItemClickListener(SelectAllMenuItemListener(binding.mediaMenu, newAdapter, this))
    }

    /**
     * A medium opens the viewer on the shown list; a selection change (a map with "selectCount")
     * updates the bottom bar.
     */
    private fun itemClicked(any: Any) {
        when (any) {
            is Medium -> {
                val intent = Intent(this, ViewPagerActivity::class.java)
                intent.putExtra("path", any.path)
                intent.putExtra("show_all", titleDate.isNotEmpty())
                intent.putExtra("is_only_image", isOnlyImage)
                intent.putExtra("is_only_video", isOnlyVideo)
                intent.putExtra("show_favorites", mediaType == "favorites")
                intent.putExtra("show_recycle_bin", mediaType == "recycle_bin")
                intent.putExtra("is_from_gallery", true)
                intent.putExtra("media_files_choose", "media_files_media_activity")
                startActivity(intent)
            }
            is HashMap<*, *> -> refreshLayoutState()
        }
    }

    /** Asks before deleting the selection, unless confirmation is switched off. */
    private fun confirmDelete(adapter: MediaAdapter) {
        val path = adapter.firstSelectedItemPath ?: return
        if (config.tempSkipDeleteConfirmation || config.skipDeleteConfirmation) {
            adapter.deleteFiles(path)
            return
        }
        val items = resources.getQuantityString(R.plurals.gallery_delete_items, adapter.selectedKeys.size, adapter.selectedKeys.size)
        val toBin = config.useRecycleBin && mediaType != "recycle_bin"
        val message = getString(if (toBin) R.string.move_to_recycle_bin_confirmation else R.string.deletion_confirmation, items)
        openDialog(
            getString(R.string.delete), getString(R.string.delete), getString(R.string.cancel), message,
            if (toBin) "mediaToRecycle_dg" else "mediaDelete_dg", DeleteFilesConfirmLambda(adapter, path)
        )
    }

    /** Offers the selected media to other apps: one file as it is, several in one message. */
    private fun shareSelected(adapter: MediaAdapter) {
        val paths = adapter.getSelectedMedia().map { it.path }
        if (paths.size == 1) {
            mediumPathShare(paths.first())
        } else if (paths.size > 1) {
            val uris = paths.mapNotNullTo(ArrayList()) { getFinalUriFromPath(it, "com.example.viewer") }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .setType("*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
        adapter.finishActMode()
    }

    /** Shows the bottom bar while media are selected, with the actions that fit this album. */
    fun refreshLayoutState() {
        val selecting = currentAdapter()?.selectedKeys?.isNotEmpty() == true
        binding.mediaTabBottomActions.beVisibleIf(selecting)
        showDeleteButton()
    }

    /**
     * The recycle bin offers restore and delete; other albums delete, favourite and share. The
     * vault button stays hidden: the vault's move (DataOperate.moveEncryption) serves its own
     * screens and the viewer only.
     */
    fun showDeleteButton() {
        val isBin = mediaType == "recycle_bin"
        binding.bottomMediaDelete.beVisibleIf(true)
        binding.bottomMediaRestoreRecycleBinFiles.beVisibleIf(isBin)
        binding.bottomMediaFavorite.beVisibleIf(!isBin)
        binding.bottomMediaSend.beVisibleIf(!isBin)
        binding.bottomProject.beVisibleIf(false)
    }

    /**
     * Deletes the files, or moves them to the recycle bin while it is in use; the screen is
     * updated once, after the last file reported.
     */
    override fun tryDeleteFiles(fileDirItems: ArrayList<FileDirItem>) {
        val remaining = AtomicInteger(fileDirItems.size)
        val anyDeleted = AtomicBoolean(false)
        fileDirItems.forEach { item ->
            tryDeleteFileDirItem(item, false, false) { deleted ->
                if (deleted) anyDeleted.set(true)
                if (remaining.decrementAndGet() == 0) {
                    runOnUiThread { MediaRemovalCallback(this, fileDirItems).invoke(anyDeleted.get()) }
                }
            }
        }
    }

    override fun refreshItems() {
        runOnUiThread { reloadMedia() }
    }

    /** Forgets the shown media once the album is empty. */
    fun resetMediaState() {
        mMedia = ArrayList()
        currentAdapter()?.updateMedia(mMedia)
    }

    /** Drops the album's directory row; the favourites album has its own row. */
    fun deleteDirectoryDB() {
        when {
            mediaType == "favorites" -> lifecycleScope.launch(Dispatchers.IO, block = DeleteFavoritesDirCoroutine(this))
            dirPath.isNotEmpty() -> lifecycleScope.launch(Dispatchers.IO) { deleteDirPathCoroutine(this@MediaActivity) }
        }
    }

    companion object {
        /** The shown media, read by the viewer when it is opened from this screen. */
        var mMedia = ArrayList<ThumbnailItem>()
    }
}
