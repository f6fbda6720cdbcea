package com.app.photo.adapters

import android.annotation.SuppressLint
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.photo.clicks.SafAccessCheckLambda
import com.app.base.activities.BaseSimpleActivity
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFormattedDuration
import com.app.base.views.MyRecyclerView
import com.app.photo.databinding.PhotoLayoutItemGridBinding
import com.app.photo.databinding.ThumbnailLayoutSectionBinding
import com.app.photo.databinding.VideoLayoutItemGridBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.loadImage
import com.app.photo.extensions.restoreRecycleBinPaths
import com.app.photo.extensions.updateFavorite
import com.app.photo.interfaces.MediaOperationsListener
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Grid of the album / day screen: date headers ([ThumbnailSection]) and media ([Medium]).
 * Selection keys are the hash codes of the media paths, so headers are never selected. The
 * actions on the selection (favourite, delete, restore) are started by the screen's bottom bar.
 */
class MediaAdapter(
    activity: BaseSimpleActivity,
    var media: ArrayList<ThumbnailItem>,
    val listener: MediaOperationsListener?,
    recyclerView: MyRecyclerView,
    itemClick: (Any) -> Unit
) : MyRecyclerViewAdapter(activity, recyclerView, itemClick), RecyclerViewFastScroller.OnPopupTextUpdate {

    val config = activity.config
    private val scrollHorizontally = config.scrollHorizontally
    private val animateGifs = config.animateGifs
    private val cropThumbnails = config.cropThumbnails
    private val displayFileNames = config.displayFileNames
    private val sectionViewType = 0
    private val photoViewType = 1
    private val videoViewType = 2

    /** Hash of the shown list; [updateMedia] skips a new list that hashes the same. */
    var currentMediaHash = media.hashCode()

    /** Path of the first selected medium, null when nothing is selected. */
    val firstSelectedItemPath: String?
        get() = getSelectedMedia().firstOrNull()?.path

    override fun getActionMenuId() = 0

    override fun prepareActionMode(menu: Menu) {}

    override fun actionItemPressed(id: Int) {}

    override fun getSelectableItemCount() = media.count { it is Medium }

    override fun getIsItemSelectable(position: Int) = media.getOrNull(position) is Medium

    override fun getItemSelectionKey(position: Int) = (media.getOrNull(position) as? Medium)?.path?.hashCode()

    override fun getItemKeyPosition(key: Int) = media.indexOfFirst { (it as? Medium)?.path?.hashCode() == key }

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}

    override fun getItemCount() = media.size

    override fun getItemViewType(position: Int) = when (val item = media[position]) {
        is ThumbnailSection -> sectionViewType
        is Medium -> if (item.isVideo()) videoViewType else photoViewType
        else -> photoViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = when (viewType) {
            sectionViewType -> ThumbnailLayoutSectionBinding.inflate(layoutInflater, parent, false)
            videoViewType -> VideoLayoutItemGridBinding.inflate(layoutInflater, parent, false)
            else -> PhotoLayoutItemGridBinding.inflate(layoutInflater, parent, false)
        }
        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = media.getOrNull(position) ?: return
        // Headers take no taps; media open on a tap and start select mode on a long press.
        val isMedium = item is Medium
        holder.bindView(item, isMedium, isMedium) { itemView, _ ->
            if (item is Medium) {
                setupThumbnail(itemView, item)
            } else if (item is ThumbnailSection) {
                ThumbnailLayoutSectionBinding.bind(itemView).thumbnailSection.text = item.title
            }
        }
        bindViewHolder(holder)
    }

    private fun setupThumbnail(itemView: View, medium: Medium) {
        val binding = if (medium.isVideo()) {
            VideoLayoutItemGridBinding.bind(itemView).toMediaItemBinding()
        } else {
            PhotoLayoutItemGridBinding.bind(itemView).toMediaItemBinding()
        }
        binding.mediumCheck?.beVisibleIf(selectedKeys.contains(medium.path.hashCode()))
        binding.favorite?.beVisibleIf(medium.isFavorite)
        binding.mediumName?.beVisibleIf(displayFileNames)
        binding.mediumName?.text = medium.name
        // GIF, RAW and SVG files carry a label; other photos have none.
        val fileType = when (medium.type) {
            Medium.TYPE_GIFS -> "GIF"
            Medium.TYPE_RAWS -> "RAW"
            Medium.TYPE_SVGS -> "SVG"
            else -> ""
        }
        binding.fileType?.text = fileType
        binding.fileType?.beVisibleIf(fileType.isNotEmpty())
        binding.playPortraitOutline?.beVisibleIf(medium.isVideo())
        binding.videoDuration?.text = medium.videoDuration.getFormattedDuration()
        binding.videoDuration?.beVisibleIf(medium.isVideo())
        activity.loadImage(
            medium.type,
            medium.path,
            binding.mediumThumbnail,
            scrollHorizontally,
            animateGifs,
            cropThumbnails,
            1,
            medium.key
        )
    }

    override fun onChange(position: Int): CharSequence = (media.getOrNull(position) as? ThumbnailSection)?.title ?: ""

    /** Selected media, in list order. */
    fun getSelectedMedia(): ArrayList<Medium> =
        media.filterIsInstance<Medium>().filter { selectedKeys.contains(it.path.hashCode()) }.toCollection(ArrayList())

    /** Shows [newMedia]; a list equal to the shown one changes nothing. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateMedia(newMedia: ArrayList<ThumbnailItem>) {
        val list = newMedia.clone() as ArrayList<ThumbnailItem>
        if (list.hashCode() != currentMediaHash) {
            currentMediaHash = list.hashCode()
            media = list
            notifyDataSetChanged()
            finishActMode()
        }
    }

    /**
     * Marks ([add]) or unmarks the media at [path] as favourites; an empty [path] means the
     * selected media. The database is written in the background, then select mode ends.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleFavorites(add: Boolean, path: String) {
        val targets = if (path.isEmpty()) getSelectedMedia() else media.filterIsInstance<Medium>().filter { it.path == path }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            targets.forEach { activity.updateFavorite(it.path, add) }
            withContext(Dispatchers.Main) {
                targets.forEach { it.isFavorite = add }
                currentMediaHash = media.hashCode()
                notifyDataSetChanged()
                finishActMode()
            }
        }
    }

    /** Moves the selected media out of the recycle bin, then lets the screen reload. */
    fun restoreFiles() {
        val paths = getSelectedMedia().map { it.path }.toCollection(ArrayList())
        if (paths.isEmpty()) {
            return
        }
        activity.restoreRecycleBinPaths(paths) {
            listener?.refreshItems()
        }
    }

    /**
     * Deletes the selected media once write access to [path] is settled; SafAccessCheckLambda
     * hands them to the listener and drops their rows.
     */
    fun deleteFiles(path: String) {
        val selected = getSelectedMedia()
        if (selected.isEmpty()) {
            return
        }
        val paths = selected.map { it.path }.toCollection(ArrayList())
        val positions = getSelectedItemPositions()
        activity.handleSAFDialog(path, SafAccessCheckLambda(paths, this, selected, positions))
    }
}
