/*
 * Drives a selectable grid of media files and section headers, built on MyRecyclerViewAdapter.
 * Rows come from encryptionFileList: ThumbnailSection entries render as headers and EncryptionFile
 * entries as thumbnails, with selection keyed by the hash of each file's oldPath. A main-thread
 * handler sets thumbnailsReady to false two seconds after construction or after each
 * updateEncryption; after that, binds defer thumbnail loading through LoadEncryptedImageTask.
 * Moving items in takes two calls: batchMoveIn records the selected positions and hands the
 * selection to a callback, then refreshUI removes those positions and swaps in the new list.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import com.app.base.activities.BaseSimpleActivity
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getOTGPublicPath
import com.app.base.extensions.hasOTGConnected
import com.app.base.extensions.isPathOnOTG
import com.app.base.views.MyRecyclerView
import com.app.photo.R
import com.app.photo.databinding.EncryptionLayoutSectionBinding
import com.app.photo.databinding.EncryptionSelectItemBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.loadImage
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlin.jvm.internal.Ref
import safebox.LoadEncryptedImageTask

class EncryptionSelectAdapter(
    activity: BaseSimpleActivity,
    var encryptionFileList: ArrayList<ThumbnailItem>,
    recyclerView: MyRecyclerView,
    itemClick: (Any) -> Unit
) : MyRecyclerViewAdapter(activity, recyclerView, itemClick), RecyclerViewFastScroller.OnPopupTextUpdate {
    /**
     * View type for file rows; section rows use 0, and onCreateViewHolder inflates a file row for
     * any type other than 0.
     */
    private val fileViewType = 2
    private val config = activity.config
    val horizontalScrolling = config.scrollHorizontally
    val animateGifs = config.animateGifs
    val cropThumbnails = config.cropThumbnails
    /**
     * Window after each list load during which thumbnails load at once; after it, each bind waits
     * thumbnailDelay before loading.
     */
    private val initialDelay = 2000L
    private val thumbnailDelay = 100L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Paths of bound file rows, added in onBindViewHolder and removed one occurrence at a time on
     * recycle, so a path bound twice stays until both rows are recycled.
     */
    val loadedPaths = ArrayList<String>()
    /**
     * Read once at construction, so OTG storage attached or detached later does not change path
     * handling in this adapter.
     */
    private val isOtgConnected: Boolean = activity.hasOTGConnected()
    val imagePaths = ArrayList<String>()

    /**
     * Positions captured by batchMoveIn and consumed by refreshUI; they index the list as it was
     * before the replacement.
     */
    private var selectedPositions = ArrayList<Int>()
    /**
     * Starts true and is set back to true on each updateEncryption; only the timeout runnable sets
     * it false.
     */
    private var thumbnailsReady = true
    private val thumbnailsReadyTimeout = Runnable {
        thumbnailsReady = false
    }

    init {
        encryptionFileList.hashCode()

        handler.postDelayed(thumbnailsReadyTimeout, initialDelay)
    }

    override fun getActionMenuId() = 0

    override fun prepareActionMode(menu: Menu) {

    }

    override fun actionItemPressed(id: Int) {
        if (selectedKeys.isEmpty()) {
            return
        }

    }

    /**
     * Counts only EncryptionFile entries, so section headers are excluded.
     */
    override fun getSelectableItemCount() = encryptionFileList.filterIsInstance<EncryptionFile>().size

    override fun getIsItemSelectable(position: Int) = !isASectionTitle(position)

    /**
     * Returns null for headers and out-of-range positions; because keys are oldPath hashes,
     * getItemKeyPosition and batchMoveIn match files by hash rather than by the path itself.
     */
    override fun getItemSelectionKey(position: Int) = (encryptionFileList.getOrNull(position) as? EncryptionFile)?.oldPath?.hashCode()

    /**
     * Returns -1 when no file matches the key.
     */
    override fun getItemKeyPosition(key: Int) = encryptionFileList.indexOfFirst { (it as? EncryptionFile)?.oldPath?.hashCode() == key }

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}

    fun isASectionTitle(position: Int) = encryptionFileList.getOrNull(position) is ThumbnailSection
    override fun getItemViewType(position: Int): Int {
        return if (encryptionFileList[position] is ThumbnailSection) {
            0
        } else {
            fileViewType
        }
    }

    override fun onChange(position: Int) = ""

    /**
     * 批量移入
     */
    fun batchMoveIn(callback: (ArrayList<EncryptionFile>,  ArrayList<ThumbnailItem>) -> Unit) {
        if (selectedKeys.isEmpty()) return
        // Resolves each selected key back to its file by re-hashing oldPath; keys whose file is no
        // longer in the list are dropped by mapNotNull.
        val selectedData = selectedKeys.mapNotNull { selectedKey ->
            encryptionFileList.firstOrNull { it is EncryptionFile && it.oldPath.hashCode() == selectedKey } as? EncryptionFile
        }.toCollection(ArrayList())
        // Saved before the callback so that refreshUI can later remove the same rows.
        selectedPositions = getSelectedItemPositions()
        // The callback receives the adapter's live list, not a copy.
        callback.invoke(selectedData, encryptionFileList as ArrayList<ThumbnailItem>)
    }

    fun openactMode() {
        actModeCallback.isSelectable = true
    }

    fun refreshUI(list: ArrayList<ThumbnailItem>) {
        // Removal runs first, so the saved positions still index the old list before
        // updateEncryption replaces it.
        removeSelectedItems(selectedPositions)
        updateEncryption(list)
        closeSelectMode("")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateEncryption(newEncryption: ArrayList<ThumbnailItem>) {
        // ArrayList.clone is shallow: the adapter gets its own list, but the items themselves are
        // shared with the caller.
        encryptionFileList = newEncryption.clone() as ArrayList<ThumbnailItem>
        encryptionFileList.hashCode()
        // Restarts the two-second window of immediate loading for the freshly loaded list.
        thumbnailsReady = true
        handler.removeCallbacks(thumbnailsReadyTimeout)
        handler.postDelayed(thumbnailsReadyTimeout, initialDelay)
        notifyDataSetChanged()
        // Ends selection mode, then stops the refresh spinner; the cast requires this adapter to
        // be hosted by EncryptionSelectActivity.
        finishActMode()
        (activity as EncryptionSelectActivity).binding.encryptionSelectRefreshLayout.isRefreshing = false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        // Selection is switched on each time a holder is created.
        actModeCallback.isSelectable = true
        val layoutType =
            if (viewType == 0) {
                EncryptionLayoutSectionBinding.inflate(layoutInflater, parent, false)
            } else {
                EncryptionSelectItemBinding.inflate(layoutInflater, parent, false)
            }
        return createViewHolder(layoutType.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end of the list bind nothing.
        val fileItem = encryptionFileList.getOrNull(position) ?: return
        // True for file rows and false for headers; this is not the row's checked state, which
        // setupThumbnail reads from selectedKeys.
        val isSelected = fileItem is EncryptionFile
        if (isSelected) {
            loadedPaths.add((fileItem as EncryptionFile).oldPath)
        }
        holder.bindView(fileItem, isSelected,false) { itemView, _ ->
            if (fileItem is EncryptionFile) {
                setupThumbnail(itemView, fileItem)
            } else {
                setupSection(itemView, fileItem as ThumbnailSection)
            }
        }
        bindViewHolder(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (!activity.isDestroyed) {
            // The name view's tag holds the oldPath set in setupThumbnail, which tells which entry
            // to drop from loadedPaths.
            val tag = holder.itemView.allViews.firstOrNull { it.id == R.id.list_select_picName }?.tag
            if (tag is String) {
                loadedPaths.remove(tag)
            }
            val imageView = holder.itemView.allViews.firstOrNull { it.id == R.id.list_select_picImage } as? View
            if (imageView != null) {
                // Clears any pending Glide request on this image view so that it does not land in
                // a reused row.
                Glide.with(activity).clear(imageView)
            }
        }
    }

    private fun setupSection(view: View, encryptionSection: ThumbnailSection) {
        val itemBinding = EncryptionLayoutSectionBinding.bind(view).toMediaItemBinding()
        itemBinding.thumbnailSection?.apply {
            text = encryptionSection.title
            setTextColor(textColor)
        }
    }

    private fun setupThumbnail(view: View, encryptionFile: EncryptionFile) {
        // The checked state comes from selectedKeys, so checkboxes stay correct when rows are
        // rebound.
        val isSelected = selectedKeys.contains(encryptionFile.oldPath.hashCode())
        val itemBinding: EncryptionSelectBinding = if (fileViewType == 0) {
            EncryptionLayoutSectionBinding.bind(view).toMediaItemBinding()
        } else {
            EncryptionSelectItemBinding.bind(view).toMediaItemBinding()
        }

        // A spacing of 0 or 1 is used as padding on every side, and larger values give 0; for
        // example, spacing 1 gives 1 px on each side and spacing 4 gives none.
        val padding = if (config.thumbnailSpacing <= 1) {
            config.thumbnailSpacing
        } else {
            0
        }
        itemBinding.root.setPadding(padding, padding, padding, padding)
        itemBinding.listSelectCheck?.let {
            it.isChecked = isSelected
        }
        itemBinding.listSelectPicName?.apply {
            // The name stays hidden but is still filled in, and its tag is read back in
            // onViewRecycled.
            beVisibleIf(false)
            text = encryptionFile.fileName
            tag = encryptionFile.oldPath
        }

        // Held in a Ref so that LoadEncryptedImageTask sees the OTG-rewritten path whenever the
        // rewrite below happens.
        val path = Ref.ObjectRef<String>()
        path.element = encryptionFile.oldPath
        val fileThumbnailProgress = path.element
        var fileThumbnailProgress2: String = fileThumbnailProgress.toString()
        // Only paths on OTG storage are rewritten to their public form; all other paths are used
        // as stored.
        if (isOtgConnected) {
            run {
                if (itemBinding.root.context.isPathOnOTG(fileThumbnailProgress.toString())) {
                    fileThumbnailProgress.toString()
                        .getOTGPublicPath(itemBinding.root.context)
                        .also {
                            fileThumbnailProgress2 = it
                            path.element = it
                        }
                }
            }
        }

        if (encryptionFile.type == Medium.TYPE_VIDEOS) {
            itemBinding.selectPlayPortraitOutline?.beVisible()
        } else {
            itemBinding.selectPlayPortraitOutline?.beInvisible()
        }

        // Within the ready window the thumbnail loads immediately; after it, the image is cleared
        // at once and the load is posted thumbnailDelay (100 ms) later through
        // LoadEncryptedImageTask.
        if(thumbnailsReady) {
            activity.loadImage(
                encryptionFile.type,
                fileThumbnailProgress2,
                itemBinding.listSelectPicImage!!,
                horizontalScrolling,
                animateGifs,
                cropThumbnails,
                1,
                ObjectKey(""),
                imagePaths
            )
        } else {
            itemBinding.listSelectPicImage?.let {
                it.setImageDrawable(null)
                it.setHorizontalScrolling(horizontalScrolling)
            }
            // Load the thumbnail after a short delay
            val runnable = LoadEncryptedImageTask(this, encryptionFile, path, itemBinding)
            handler.postDelayed(runnable, thumbnailDelay)
        }
    }

    override fun getItemCount() = encryptionFileList.size
}
