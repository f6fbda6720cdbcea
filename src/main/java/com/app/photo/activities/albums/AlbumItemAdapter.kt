/*
 * Feeds a RecyclerView with album entries: an entry whose displayType is 1 becomes a header row,
 * and every other entry becomes an album tile. Callers pass in the list at construction and later
 * push new lists through updateDirs, which refills the same list only when its hash has changed.
 * onCreateViewHolder picks the layout from the code returned by getItemViewType. onBindViewHolder
 * then fills either the header's four shortcut cards (recycle bin, camera, screenshots,
 * favorites), its more-albums label and its ad frame, or a tile's name, count and thumbnail. No
 * item can be selected, so the action-mode hooks are left empty.
 */
package com.app.photo.activities.albums

import android.annotation.SuppressLint
import android.content.Context
import android.view.Menu
import android.view.ViewGroup
import app.listeners2.MultiActionClickListener as DirectoryClickListener
import app.photo.clicklisteners.DialogActionClickListener
import app.photo.clicklisteners.EditActionClickListener
import app.photo.clicklisteners.MultiActionClickListener
import com.app.base.activities.BaseSimpleActivity
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.views.MyRecyclerView
import com.app.photo.R
import com.app.photo.ads.NativeAdManger
import com.app.photo.databinding.ActivityAlbumHeadBinding
import com.app.photo.databinding.AlbumListItemBinding
import com.app.photo.extensions.config
import com.app.photo.extensions.loadImage
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.bumptech.glide.signature.ObjectKey
import app.photo.listeners.MultiActionClickListener3

class AlbumItemAdapter(
    activity: BaseSimpleActivity,
    datas: ArrayList<AlbumDirectory>,
    recyclerView: MyRecyclerView,
    private val storedAnimateGifs: Boolean,
    itemClick: (Any) -> Unit
) : MyRecyclerViewAdapter(activity, recyclerView, itemClick), RecyclerViewFastScroller.OnPopupTextUpdate {
    /**
     * This is the caller's own list object, and updateDirs clears and refills it in place rather
     * than assigning a new one, so any outside reference to the constructor list sees each update.
     */
    var datas = datas
    /**
     * Only the difference between the two codes matters, since onCreateViewHolder compares against
     * headViewType alone and treats every other value as a tile.
     */
    private val headViewType = 1000000
    private val itemViewType = 32000000
    /**
     * These settings are read once at construction for tiles, while header cards read
     * scrollHorizontally from config again at bind time and use storedAnimateGifs.
     */
    private val scrollHorizontally = activity.config.scrollHorizontally
    private val animateGifs = activity.config.animateGifs
    private val cropThumbnails = activity.config.cropThumbnails

    // Hash of the last applied list, used to skip refreshes when nothing changed
    private var datasHash = datas.hashCode()

    /**
     * Converts dp to pixels, rounding to the nearest pixel; for example, 34 dp at density 2.75
     * gives 93.5 + 0.5 = 94.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Maps a selection key back to a position by matching the path hash made in
     * getItemSelectionKey; it returns -1 when nothing matches, and two paths with equal hashes
     * resolve to the first.
     */
    override fun getItemKeyPosition(key: Int) = datas.indexOfFirst { it.path.hashCode() == key }

    override fun getActionMenuId() = 0

    /**
     * Only displayType 1 gives a header, and any other value, including 2 or more, is laid out as
     * a tile, although isHeadOrFoot treats every non-zero type as special.
     */
    override fun getItemViewType(position: Int): Int {
        val directory = datas[position]
        return if (directory.displayType == 1) {
            headViewType
        } else {
            itemViewType
        }
    }

    /**
     * The fast-scroller popup gets the same blank label for every position.
     */
    override fun onChange(position: Int) = ""

    /**
     * Returns true for any in-range position whose displayType is not 0, and returns false instead
     * of throwing for positions outside the list.
     */
    fun isHeadOrFoot(position: Int): Boolean {
        return (position in datas.indices) && datas[position].displayType != 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDirs(newDirs: ArrayList<AlbumDirectory>) {
        // Works on a shallow clone so that clearing datas below cannot empty newDirs when the
        // caller passes this adapter's own list back in.
        val newDirectories = newDirs.clone() as ArrayList<AlbumDirectory>
        // ArrayList.hashCode combines element hashes in order, so a reordered or edited list
        // triggers a rebind; an unchanged list, or a different list whose hash collides with the
        // old one, is ignored.
        if (newDirectories.hashCode() != datasHash) {
            datasHash = newDirectories.hashCode()
            datas.clear()
            datas.addAll(newDirectories)
            // Rebinds every row rather than sending item-level changes, which is why the lint
            // warning is suppressed.
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the binding of the header bound most recently so removeAdViews can reach its ad frame;
     * it stays null until a header has been bound.
     */
    private var headBinding: ActivityAlbumHeadBinding? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position beyond the current list is skipped without binding.
        val directory = datas.getOrNull(position) ?: return
        holder.bindView(directory, true, false) { itemView, _ ->
            if (directory.displayType == 1) {
                // Inset for placeholder icons, converted from 34 dp at this device's density.
                val padding = dip2px(activity, 34F)
                headBinding = ActivityAlbumHeadBinding.bind(itemView)
                val head = ActivityAlbumHeadBinding.bind(itemView).toMediaItemBinding()
                // Each card follows the same pattern: a positive count shows the thumbnail with no
                // background or padding, while zero or less shows the text 0, the default icon,
                // the default background and the 34 dp inset. Both branches set every one of these
                // properties because a recycled header view keeps whatever the previous bind left.
                if (directory.recycleBinCount > 0) {
                    head.ivRecycleBinIcon?.background = null
                    head.tvRecycleBin?.text = directory.recycleBinCount.toString()
                    activity.loadImage(
                        directory.getTmbFileType(),
                        directory.recycleBintmb,
                        head.ivRecycleBinIcon!!,
                        activity.config.scrollHorizontally,
                        storedAnimateGifs,
                        true,
                        8,
                        ObjectKey("")
                    )
                    // Uses the dp_0 dimension so the loaded thumbnail fills the icon, as the zero
                    // padding does on the other cards.
                    val paddingOne = resources.getDimension(R.dimen.dp_0).toInt()
                    head.ivRecycleBinIcon?.setPadding(paddingOne, paddingOne, paddingOne, paddingOne)
                } else {
                    head.tvRecycleBin?.text = "0"
                    head.ivRecycleBinIcon?.setImageResource(R.drawable.img_mipmap_recycle_bin_defult)
                    head.ivRecycleBinIcon?.setBackgroundResource(R.drawable.bg_defult_head)
                    head.ivRecycleBinIcon?.setPadding(padding, padding, padding, padding)
                }
                head.ivRecycleBinIcon?.setOnClickListener(DirectoryClickListener(this, directory, 1))
                val cameraCnt = directory.cameraCount
                val screenshotCnt = directory.screenshotCount
                val favoriteCnt = directory.collectCount

                if (cameraCnt > 0) {
                    head.tvCameraCount?.text = directory.cameraCount.toString()
                    activity.loadImage(
                        directory.getTmbFileType(),
                        directory.cameratmb,
                        head.imgCamera!!,
                        activity.config.scrollHorizontally,
                        storedAnimateGifs,
                        true,
                        8,
                        ObjectKey("")
                    )
                    head.imgCamera?.background = null
                    head.imgCamera?.setPadding(0, 0, 0, 0)
                } else {
                    head.tvCameraCount?.text = "0"
                    head.imgCamera?.setImageResource(R.drawable.img_mipmap_camera_defult)
                    head.imgCamera?.setBackgroundResource(R.drawable.bg_defult_head)
                    head.imgCamera?.setPadding(padding, padding, padding, padding)
                }
                if (screenshotCnt > 0) {
                    head.tvScreenshotCount?.text = directory.screenshotCount.toString()
                    activity.loadImage(
                        directory.getTmbFileType(),
                        directory.screenshottmb,
                        head.imgScreenshot!!,
                        activity.config.scrollHorizontally,
                        storedAnimateGifs,
                        true,
                        8,
                        ObjectKey("")
                    )
                    head.imgScreenshot?.background = null
                    head.imgScreenshot?.setPadding(0, 0, 0, 0)
                } else {
                    head.tvScreenshotCount?.text = "0"
                    head.imgScreenshot?.setImageResource(R.drawable.img_mipmap_screenshot_defult)
                    head.imgScreenshot?.setBackgroundResource(R.drawable.bg_defult_head)
                    head.imgScreenshot?.setPadding(padding, padding, padding, padding)
                }
                if (favoriteCnt > 0) {
                    head.tvCollectCount?.text = directory.collectCount.toString()
                    activity.loadImage(
                        directory.getTmbFileType(),
                        directory.collecttmb,
                        head.imgCollect!!,
                        activity.config.scrollHorizontally,
                        storedAnimateGifs,
                        true,
                        8,
                        ObjectKey("")
                    )
                    head.imgCollect?.background = null
                    head.imgCollect?.setPadding(0, 0, 0, 0)
                } else {
                    head.tvCollectCount?.text = "0"
                    head.imgCollect?.setImageResource(R.drawable.img_mipmap_favorites_defult)
                    head.imgCollect?.setBackgroundResource(R.drawable.bg_defult_head)
                    head.imgCollect?.setPadding(padding, padding, padding, padding)
                }
                head.imgCamera?.setOnClickListener(MultiActionClickListener(this, directory, 0))
                head.imgScreenshot?.setOnClickListener(
                    MultiActionClickListener3(
                        this,
                        directory,
                        1
                    )
                )
                head.imgCollect?.setOnClickListener(DialogActionClickListener(this, directory, 0))


                // Hides the more-albums label when the header is the only entry, meaning no album
                // tiles follow; because it is made invisible, it still keeps its space in the
                // layout.
                if (datas.size == 1) head.moreAlbums?.beInvisible() else head.moreAlbums?.beVisible()
                head.adFrame?.let { frame ->
                    if (frame.childCount == 0) {
                        NativeAdManger.loadAndShowNativeAd(
                            activity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            head.adFrame!!,
                            NativeAdManger.TYPE_NORMAL
                        )
                    }
                }
            } else {
                // Tiles use the settings captured at construction, unlike the header cards.
                val item = AlbumListItemBinding.bind(itemView).toMediaItemBinding()
                item.albumListName?.text = directory.name
                item.albumListCount?.text = directory.mediaCnt.toString()
                activity.loadImage(
                    directory.getTmbFileType(),
                    directory.tmb,
                    item.albumListImage!!,
                    scrollHorizontally,
                    animateGifs,
                    cropThumbnails,
                    8,
                    ObjectKey("")
                )
                item.albumListImage?.setOnClickListener(
                    EditActionClickListener(
                        this,
                        directory,
                        0
                    )
                )
            }
        }
        bindViewHolder(holder)
    }


    override fun getItemCount() = datas.size

    override fun prepareActionMode(menu: Menu) {}

    /**
     * No item can be selected, so the action-mode callbacks below do nothing.
     */
    override fun getIsItemSelectable(position: Int) = false

    /**
     * The key is the path hash, paired with getItemKeyPosition, and it is null for an out-of-range
     * position.
     */
    override fun getItemSelectionKey(position: Int) = datas.getOrNull(position)?.path?.hashCode()

    override fun getSelectableItemCount() = datas.size

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}

    override fun actionItemPressed(id: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than headViewType inflates the tile layout.
        val binding = if (viewType == headViewType) {
            ActivityAlbumHeadBinding.inflate(layoutInflater, parent, false)
        } else {
            AlbumListItemBinding.inflate(layoutInflater, parent, false)
        }

        return createViewHolder(binding.root)
    }

    /**
     * Empties the ad frame of the header bound last, so the next bind of that header finds the
     * frame empty and requests a new ad.
     */
    fun removeAdViews() {
        headBinding?.adFrame?.removeAllViews()
    }

}
