/*
 * Shows a RecyclerView grid of thumbnails in which ThumbnailSection rows act as headers and
 * EncryptionFile rows are selectable files, keyed by the hashCode of their newPath. For two
 * seconds after construction or after a list swap, thumbnails load as soon as a row is bound.
 * After that, each load waits 100 ms and runs only if the row's path is still in loadedPaths,
 * which onBindViewHolder adds to and onViewRecycled removes from. refreshUI and refreshBathUI
 * prune the list on the main dispatcher, then hand it to updateEncryption, which rebuilds only
 * when the list's hash has changed.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.ViewGroup

import androidx.core.view.allViews
import androidx.viewbinding.ViewBinding

import com.app.base.activities.BaseSimpleActivity
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getOTGPublicPath
import com.app.base.extensions.hasOTGConnected
import com.app.base.extensions.isPathOnOTG
import com.app.base.views.MyRecyclerView
import com.app.photo.R
import com.app.photo.databinding.EncryptionItemBinding
import com.app.photo.databinding.ThumbnailLayoutSectionBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.loadImage
import com.app.photo.interfaces.EncryptionOperationsListener
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EncryptionAdapter(
    activity: BaseSimpleActivity,
    encryptionFileList: ArrayList<ThumbnailItem>,
    val listener: EncryptionOperationsListener?,
    recyclerView: MyRecyclerView,
    val path: String,
    val typeInt: Int,
    itemClick: (Any) -> Unit,
) : MyRecyclerViewAdapter(activity, recyclerView, itemClick), RecyclerViewFastScroller.OnPopupTextUpdate {
    /**
     * Outside code can read this but not reassign it; updateEncryption clears the old list and
     * swaps in a new one, so a reference taken before an update points at an emptied list.
     */
    var encryptionFileList = encryptionFileList
        private set
    /**
     * File rows use view type 2 and section rows use 0, matching getItemViewType and
     * onCreateViewHolder.
     */
    private val fileViewType = 2

    private val config = activity.config
    val scrollHorizontally = config.scrollHorizontally
    val animateGifs = config.animateGifs
    val cropThumbnails = config.cropThumbnails
    /**
     * Folder view is on when the view-type setting stored under this path, or under "show_all"
     * when showAll is set, equals 2; it forces file names visible and marks selection on the row
     * root.
     */
    private val isFolderView = config.getFolderViewType(if (config.showAll) "show_all" else path) == 2
    private val updateDelay = 2000L
    private val loadDelay = 100L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Paths of rows currently bound; a deferred thumbnail load checks this list to skip rows that
     * were recycled in the meantime.
     */
    val loadedPaths = ArrayList<String>()
    private val displayFileNames = config.displayFileNames

    private val hasOtgConnected = activity.hasOTGConnected()
    val skippedPaths = ArrayList<String>()
    /**
     * ArrayList.hashCode combines element hashes in order, so updateEncryption can tell whether a
     * new list differs in content from the last one it accepted.
     */
    private var lastListHash = encryptionFileList.hashCode()

    init {
        DataOperate(activity)
    }

    private val scope = CoroutineScope(GlobalScope.coroutineContext)
    /**
     * Selection keys are newPath hash codes; returns -1 when no file matches, and section rows
     * never match.
     */
    override fun getItemKeyPosition(key: Int) = encryptionFileList.indexOfFirst { (it as? EncryptionFile)?.newPath?.hashCode() == key }

    override fun getItemViewType(position: Int) = if (encryptionFileList[position] is ThumbnailSection) 0 else fileViewType
    var shouldLoadImmediately = true // load first batch of images instantly, make them initialize faster
    private var selectedPositions = ArrayList<Int>()

    /**
     * Stores the current selected positions, which refreshUI later passes to removeSelectedItems,
     * so this must be called before refreshUI.
     */
    fun updateSelectedItemPosition(): ArrayList<Int> {
        selectedPositions = getSelectedItemPositions()
        return selectedPositions
    }

    fun getOldSelectedPaths(): ArrayList<String> {
        return ArrayList(getSelectedItems().map { it.newPath })
    }

    /**
     * Ends the eager-loading window two seconds after the adapter is built.
     */
    init {
        handler.postDelayed({
            shouldLoadImmediately = false
        }, updateDelay)
    }

    override fun getActionMenuId() = 0

    override fun prepareActionMode(menu: Menu) {
        val isOneItemSelected = getSelectedItems().isEmpty()
    }

    override fun actionItemPressed(id: Int) {
        if (selectedKeys.isEmpty()) {
            return
        }
    }

    /**
     * Only file rows count, so headers never add to the selectable total.
     */
    override fun getSelectableItemCount() = encryptionFileList.filterIsInstance<EncryptionFile>().size

    override fun getIsItemSelectable(position: Int) = !isASectionTitle(position)
    override fun getItemCount() = encryptionFileList.size
    override fun getItemSelectionKey(position: Int) = (encryptionFileList.getOrNull(position) as? EncryptionFile)?.newPath?.hashCode()
    fun isASectionTitle(position: Int) = encryptionFileList.getOrNull(position) is ThumbnailSection
    /**
     * Maps each selected key back to the first file whose newPath hash matches it; a key with no
     * matching file is dropped.
     */
    fun getSelectedItems() = selectedKeys.mapNotNull { key -> encryptionFileList.firstOrNull { (it as? EncryptionFile)?.newPath?.hashCode() == key } as? EncryptionFile } as ArrayList<EncryptionFile>

    @SuppressLint("NotifyDataSetChanged")
    fun updateEncryption(newEncryption: ArrayList<ThumbnailItem>) {
        val newItems = ArrayList<ThumbnailItem>()
        val cloneList = newEncryption.clone() as ArrayList<ThumbnailItem>
        if (cloneList.hashCode() != lastListHash) {
            lastListHash = cloneList.hashCode()
            // Clearing happens after cloning, so when newEncryption is the current list itself, as
            // refreshUI and refreshBathUI pass it, its items survive in cloneList.
            encryptionFileList.clear()
            newItems.addAll(cloneList)
            encryptionFileList = newItems

            shouldLoadImmediately = true
            handler.postDelayed({
                shouldLoadImmediately = false
            }, updateDelay)

            notifyDataSetChanged()
            finishActMode()
        }
    }

    /**
     * Removes the selected files, notifies removal of the positions captured by
     * updateSelectedItemPosition, then rebuilds through updateEncryption and closes select mode.
     */
    fun refreshUI() {
        scope.launch(Dispatchers.Main) {
            encryptionFileList.removeAll(getSelectedItems())
            // Example: [Section, File a] with a selected becomes [Section]; the selectable count
            // is 0, so the list is cleared and no lone header remains.
            if (getSelectableItemCount() == 0) {
                encryptionFileList.clear()
            }
            removeSelectedItems(selectedPositions)
            selectedPositions.clear()
            updateEncryption(newEncryption = encryptionFileList)
            closeSelectMode("")
        }
    }

    /**
     * Removes every file whose newPath equals that of a file in deleteList, whether or not it is
     * selected, then invokes callback on the main dispatcher after the rebuild.
     */
    fun refreshBathUI(deleteList: ArrayList<ThumbnailItem>, callback: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            encryptionFileList.removeAll {
                var isRemove = false
                if (it is EncryptionFile) {
                    for (data in deleteList) {
                        if ((data is EncryptionFile) && it.newPath == data.newPath) {
                            isRemove = true
                            break
                        }
                    }
                }
                isRemove
            }
            if (getSelectableItemCount() == 0) {
                encryptionFileList.clear()
            }
            updateEncryption(newEncryption = encryptionFileList)
            closeSelectMode("")
            callback()
        }
    }

    override fun onActionModeCreated() {}
    override fun onActionModeDestroyed() {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 0 gets the section header layout; every other type gets the file item layout.
        val binding: ViewBinding = if (viewType == 0) {
            ThumbnailLayoutSectionBinding.inflate(layoutInflater, parent, false)
        } else {
            EncryptionItemBinding.inflate(layoutInflater, parent, false)
        }
        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list binds nothing.
        val any = encryptionFileList.getOrNull(position) ?: return
        val isImage = any is EncryptionFile
        if (isImage) {
            val thumbnailItem = any as EncryptionFile
            // Records the path so a deferred load can confirm that this row is still bound.
            loadedPaths.add(thumbnailItem.newPath)
        }

        holder.bindView(any, isImage, true) { itemView, _ ->
            if (any is EncryptionFile) {
                val thumbnailItem = any as EncryptionFile
                val isSelected = selectedKeys.contains(thumbnailItem.newPath.hashCode())
                // fileViewType is fixed at 2, so file rows are always bound through
                // EncryptionItemBinding.
                val binding = if (fileViewType == 0) {
                    ThumbnailLayoutSectionBinding.bind(itemView).toMediaItemBinding()
                } else {
                    EncryptionItemBinding.bind(itemView).toMediaItemBinding()
                }
                // Spacing passes through only when it is 0 or 1; for example, a spacing of 3 gives
                // padding 0.
                val padding = if (config.thumbnailSpacing <= 1) {
                    config.thumbnailSpacing
                } else {
                    0
                }
                binding.root.setPadding(padding, padding, padding, padding)
                binding.listPicName?.beVisibleIf(displayFileNames || isFolderView)
                binding.listPicName?.text = thumbnailItem.fileName
                // The tag carries the path so onViewRecycled can find it and remove it from
                // loadedPaths.
                binding.listPicName?.tag = thumbnailItem.newPath

                binding.encryptionCheck?.beVisibleIf(isSelected)
                if (isFolderView) {
                    binding.root.isSelected = isSelected
                }

                var path = thumbnailItem.newPath
                // Paths on a connected OTG device are converted to their public form before
                // loading.
                if (hasOtgConnected && binding.root.context.isPathOnOTG(path)) {
                    path = path.getOTGPublicPath(binding.root.context)
                }

                if (thumbnailItem.type == Medium.TYPE_VIDEOS) {
                    binding.listPlayPortraitOutline?.beVisible()
                } else {
                    binding.listPlayPortraitOutline?.beGone()
                }
                // During the eager window the image loads right away; afterwards the load is
                // posted with loadDelay.
                if (shouldLoadImmediately) {
                    activity.loadImage(
                        thumbnailItem.type,
                        path,
                        binding.listPicImage!!,
                        scrollHorizontally,
                        animateGifs,
                        cropThumbnails,
                        1,
                        ObjectKey(""),
                        skippedPaths
                    )
                } else {
                    // Clears the old image so a recycled view does not show a previous thumbnail
                    // during the delay.
                    binding.listPicImage?.setImageDrawable(null)
                    binding.listPicImage?.setHorizontalScrolling(scrollHorizontally)
                    handler.postDelayed({
                        // load only if the file is still bound to a visible item
                        if (loadedPaths.contains(thumbnailItem.newPath)) {
                            activity.loadImage(
                                thumbnailItem.type,
                                path,
                                binding.listPicImage!!,
                                scrollHorizontally,
                                animateGifs,
                                cropThumbnails,
                                1,
                                ObjectKey(""),
                                skippedPaths
                            )
                        }
                    }, loadDelay)
                }

                if (isFolderView) {
                    binding.listPicName?.setTextColor(textColor)
                }
            } else {
                val section = any as ThumbnailSection
                val itemSectionTitleBinding = ThumbnailLayoutSectionBinding.bind(itemView)
                val sectionTitleBinding = itemSectionTitleBinding.toMediaItemBinding()
                sectionTitleBinding.thumbnailSection?.text = section.title
                sectionTitleBinding.thumbnailSection?.setTextColor(textColor)
            }
        }
        bindViewHolder(holder)
    }

    /**
     * Removes the path found in the name view's tag from loadedPaths, so any pending deferred load
     * for it does nothing, and cancels Glide's request on the image view; both steps are skipped
     * once the activity is destroyed.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (!activity.isDestroyed) {
            val firstNameTextView = holder.itemView.allViews.firstOrNull { it.id == R.id.list_picName }
            val valueToRemove = firstNameTextView?.tag
            loadedPaths.remove(valueToRemove)

            val imageViewToClear = holder.itemView.allViews.firstOrNull { it.id == R.id.list_picImage }
            if (imageViewToClear != null) { Glide.with(activity).clear(imageViewToClear) }
        }
    }

    /**
     * The fast-scroller popup always shows empty text.
     */
    override fun onChange(position: Int): String = ""
}
