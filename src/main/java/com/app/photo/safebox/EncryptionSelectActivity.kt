/*
 * Loads the gallery's media on a background task, groups it by day into `ThumbnailSection` headers
 * and `EncryptionFile` rows, and shows them in a 4-column grid. The grid opens already in select
 * mode. The first `showMedia` call builds the adapter, span lookup, floating button and menu
 * listeners. Later loads, such as pull to refresh, only update the items. `hidetabs` receives
 * selection changes and shows the move-in button. `showProgressDialog` and `dismissProgressDialog`
 * add and remove an overlay, and the overlay blocks Back while it shows.
 */
package com.app.photo.safebox

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisibleIf
import com.app.base.helpers.FirebaseUtils
import com.app.base.views.MyGridLayoutManager
import com.app.photo.R
import com.app.photo.activities.SimpleActivity
import com.app.photo.activities.asynctasks.GetMediaAsynctask
import com.app.photo.databinding.ActivityEncryptionSelectBinding
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import safebox.MoveInBatchCallback
import safebox.SelectActivityTabsCallback
import safebox.SelectAllMenuItemListener
import safebox.SelectAllMenuListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The vault's import picker: the gallery's media (extra "type": 0 all, 1 photos, 2 videos) by day,
 * all selectable; the floating button moves the selected files into the vault.
 */
class EncryptionSelectActivity : SimpleActivity() {
    lateinit var binding: ActivityEncryptionSelectBinding
    lateinit var dataOperate: DataOperate
    /**
     * Tracks the overlay so it is never added twice or removed when it is absent.
     */
    private var progressDialogShowing = false

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEncryptionSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataOperate = DataOperate(this)
        binding.encryptionSelectRefreshLayout.setOnRefreshListener { loadMedia() }
        binding.encryptionSelectViewerToolbar.setNavigationOnClickListener {
            FirebaseUtils.fireBaseButtonClickLog("vaultSelect_back")
            finish()
        }
        loadMedia()
    }

    /** Reads the gallery's media of the requested type and shows them under day headers. */
    private fun loadMedia() {
        // A missing extra gives 0, which leaves both media flags below false.
        val type = intent.getIntExtra("type", 0)
        // Type 1 sets the first flag and type 2 sets the second.
        GetMediaAsynctask(applicationContext, "", type == 1, type == 2, true) { media ->
            val items = ArrayList<ThumbnailItem>()
            // Uses the default locale and time zone. `groupBy` keeps days in the order the task
            // first returns them. A medium with `taken` at 0 or below is dated by `modified`
            // instead.
            val dayFormat = SimpleDateFormat("yyyy-MM-dd")
            media.filterIsInstance<Medium>()
                .groupBy { dayFormat.format(Date(if (it.taken > 0L) it.taken else it.modified)) }
                .forEach { (day, dayMedia) ->
                    items.add(ThumbnailSection(day))
                    // `oldPath` is the file's current gallery path. `newPath` and `hiddenDate`
                    // stay empty because the file is not in the vault yet.
                    dayMedia.mapTo(items) { EncryptionFile(it.name, it.path, "", it.type, "") }
                }
            showMedia(items)
        }.execute()
    }

    private fun showMedia(items: ArrayList<ThumbnailItem>) {
        binding.encryptionSelectEmptyImage.beVisibleIf(items.isEmpty())
        binding.encryptionSelectEmptyTextPlaceholder.beVisibleIf(items.isEmpty())
        val current = binding.listEncryptionSelect.adapter as? EncryptionSelectAdapter
        // On a reload, the listeners, span lookup and menu from the first build stay in place.
        // Only the items are replaced and select mode is reopened.
        if (current != null) {
            current.updateEncryption(items)
            current.openactMode()
            binding.encryptionSelectRefreshLayout.isRefreshing = false
            return
        }
        val adapter = EncryptionSelectAdapter(this, items, binding.listEncryptionSelect, SelectActivityTabsCallback(this))
        // Select mode starts immediately because every cell on this screen is meant to be picked.
        adapter.openactMode()
        val layoutManager = MyGridLayoutManager(this, 4)
        binding.listEncryptionSelect.layoutManager = layoutManager
        binding.listEncryptionSelect.adapter = adapter
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (adapter.isASectionTitle(position)) layoutManager.spanCount else 1
        }
        binding.encryptionSelectRefreshLayout.isRefreshing = false
        // The button stays hidden until `hidetabs` reports at least one selected item.
        binding.fabImageSelectPhotoMain.beGone()
        binding.fabImageSelectPhotoMain.setOnClickListener {
            FirebaseUtils.fireBaseButtonClickLog("vaultSelect_moveTo")
            adapter.batchMoveIn(MoveInBatchCallback(this, adapter))
        }
        val toolbar = binding.encryptionSelectViewerToolbar
        // The safe calls skip menu items the toolbar menu does not contain.
        toolbar.menu.findItem(R.id.album_select_all_menu)?.setOnMenuItemClickListener(SelectAllMenuItemListener(toolbar, adapter))
        toolbar.menu.findItem(R.id.album_all_selected_menu)?.setOnMenuItemClickListener(SelectAllMenuListener(toolbar, adapter, this))
    }

    /** The selection changed (map "selectCount"): the move-in button shows only with a selection. */
    fun hidetabs(map: HashMap<String, Any>) {
        // A missing or non-`Int` `selectCount` counts as 0, so the button hides.
        val count = map["selectCount"] as? Int ?: 0
        binding.fabImageSelectPhotoMain.beVisibleIf(count > 0)
        (binding.listEncryptionSelect.adapter as? EncryptionSelectAdapter)?.openactMode()
    }

    /** Clears the selection, or leaves the screen when nothing is selected. */
    fun exitSelection(adapter: EncryptionSelectAdapter) {
        // With nothing selected, Back leaves the screen; otherwise the first press only clears the
        // selection.
        if (adapter.selectedKeys.isEmpty()) {
            finish()
        } else {
            adapter.closeSelectMode("")
        }
    }

    fun showProgressDialog() {
        if (!progressDialogShowing) {
            // Attaches the overlay as the last child of the root.
            LayoutInflater.from(this).inflate(R.layout.layout_safebox_processing_dialog, binding.root, true)
            progressDialogShowing = true
        }
    }

    fun dismissProgressDialog() {
        if (progressDialogShowing) {
            // Removes whichever view is last, so this relies on no other view being added to the
            // root after the overlay.
            binding.root.removeViewAt(binding.root.childCount - 1)
            progressDialogShowing = false
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the overlay shows.
        if (progressDialogShowing) {
            return
        }
        super.onBackPressed()
    }
}
