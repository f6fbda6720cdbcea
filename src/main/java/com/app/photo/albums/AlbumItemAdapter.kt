/*
 * Shows a list of albums in a RecyclerView. The entry whose displayType is 1 is drawn as a header
 * with camera, screenshot, favorites and recycle bin tiles and a native ad slot; every other entry
 * is drawn as a plain album row. Both kinds of row are filled through the AlbumItemBinding
 * interface, and the views a layout lacks come back as null. The list is swapped in place by
 * updateDirs, which skips the redraw when the new list's hash matches the stored one. Taps on the
 * header tiles pass a path string to fragmentItemClick, and taps on a row pass the AlbumDirectory
 * itself.
 */
package com.app.photo.albums

import android.annotation.SuppressLint
import android.content.Context
import android.view.Menu
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.app.base.activities.BaseSimpleActivity
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.views.MyRecyclerView
import com.app.base.views.MySquareImageView
import com.app.photo.R
import com.app.photo.ads.NativeAdManger
import com.app.photo.databinding.ActivityAlbumHeadBinding
import com.app.photo.databinding.AlbumListItemBinding
import com.app.photo.extensions.getConfig
import com.app.photo.extensions.loadImage
import com.bumptech.glide.signature.ObjectKey
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

/**
 * The selection and action-mode hooks of the base adapter are stubbed out: no item is selectable
 * and no menu is used. The fast scroller's popup text comes from onChange.
 */
class AlbumItemAdapter(
    activity: BaseSimpleActivity,
    var datas: ArrayList<AlbumDirectory>,
    recyclerView: MyRecyclerView,
    val mStoredAnimateGifs: Boolean,
    itemClick: (Any) -> Unit
) : MyRecyclerViewAdapter(activity, recyclerView, itemClick), RecyclerViewFastScroller.OnPopupTextUpdate {

    /**
     * View-type ids returned by getItemViewType and checked again in onCreateViewHolder, so the
     * two must stay distinct.
     */
    val headViewType = 1000000
    val itemViewType = 32000000

    /**
     * Holds the most recently bound header so that removeAdViews can reach its ad frame. It stays
     * null until a header row has been bound.
     */
    private var headBinding: ActivityAlbumHeadBinding? = null
    /**
     * These three config values are read once, at construction, and only the plain album rows use
     * them. The header reads scrollHorizontally again on each bind.
     */
    private val scrollHorizontally = activity.getConfig().scrollHorizontally
    private val animateGifs = activity.getConfig().animateGifs
    private val cropThumbnails = activity.getConfig().cropThumbnails
    /**
     * ArrayList.hashCode combines each element's hashCode in order. Any change to the order or to
     * an element's hash therefore counts as a change in updateDirs.
     */
    private var dataHash = datas.hashCode()

    override fun getActionMenuId() = 0

    override fun prepareActionMode(menu: Menu) {}

    override fun actionItemPressed(id: Int) {}

    override fun getSelectableItemCount() = datas.size

    override fun getIsItemSelectable(position: Int) = false

    /**
     * The key is the hash of the album path, or null when the position is out of range.
     * getItemKeyPosition does the reverse lookup and returns -1 when no path matches the key.
     */
    override fun getItemSelectionKey(position: Int) = datas.getOrNull(position)?.path?.hashCode()

    override fun getItemKeyPosition(key: Int) = datas.indexOfFirst { it.path.hashCode() == key }

    override fun onActionModeCreated() {}

    override fun onActionModeDestroyed() {}

    override fun onChange(position: Int) = ""

    override fun getItemCount() = datas.size
    /**
     * Only displayType 1 gets the header layout. Every other value, including those that
     * isheadOrFoot reports as true, is drawn as a plain row.
     */
    override fun getItemViewType(position: Int) = if (datas[position].displayType == 1) {
        headViewType
    } else {
        itemViewType
    }

    /**
     * True for any displayType other than 0, so it is broader than the header check in
     * getItemViewType.
     */
    fun isheadOrFoot(position: Int): Boolean {
        return datas[position].displayType != 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDirs(newDirs: ArrayList<AlbumDirectory>) {
        // The clone is taken before datas is cleared. If the caller passes datas itself, clearing
        // it first would also empty newDirs and leave the list blank.
        val cloned = newDirs.clone() as ArrayList<AlbumDirectory>
        // Only refresh when the list content actually changed
        if (cloned.hashCode() != dataHash) {
            dataHash = cloned.hashCode()
            // The list object is refilled rather than replaced, so any other holder of the same
            // datas reference sees the new contents.
            datas.clear()
            datas.addAll(cloned)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = if (viewType == headViewType)
            ActivityAlbumHeadBinding.inflate(layoutInflater,parent, false)
        else
            AlbumListItemBinding.inflate(layoutInflater,parent, false)
        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position binds nothing.
        val dir = datas.getOrNull(position) ?: return
        holder.bindView(dir, true, false) { itemView, layoutPosition ->
            when (dir.displayType) {
                1->{
                    // Padding that frames a default icon on an empty tile. For example, at density
                    // 3.0 it is 34 × 3 + 0.5 = 102.5, which becomes 102 px.
                    val defultPadding = dip2px(activity,34f)
                    headBinding = ActivityAlbumHeadBinding.bind(itemView)
                    val recyelePair = ActivityAlbumHeadBinding.bind(itemView).toMediaItemBinding()
                    val inum = dir.recycleBinCount
                    // Row views are recycled, so each tile's two branches set the same properties
                    // (text, image, background, padding). Otherwise a tile that was empty before
                    // could keep its old look.
                    if (inum > 0) {
                        recyelePair.ivRecycleBinIcon?.background = null
                        recyelePair.tvRecycleBin?.text = inum.toString()
                        val path = dir.tmbFileType
                        val recycleBintmb = dir.recycleBintmb
                        activity.loadImage(
                            path,
                            recycleBintmb,
                            recyelePair.ivRecycleBinIcon!!,
                            activity.getConfig().scrollHorizontally,
                            mStoredAnimateGifs,
                            true,
                            8,
                            ObjectKey("")
                        );
                        // A tile that has content drops the default background and padding so the
                        // thumbnail fills it.
                        val padding = resources.getDimension(R.dimen.dp_0).toInt()
                        recyelePair.ivRecycleBinIcon?.setPadding(padding, padding, padding, padding)
                    } else {
                        recyelePair.tvRecycleBin?.text = "0"
                        recyelePair.ivRecycleBinIcon?.setImageResource(R.drawable.img_mipmap_recycle_bin_defult)
                        recyelePair.ivRecycleBinIcon?.setBackgroundResource(R.drawable.bg_defult_head)
                        recyelePair.ivRecycleBinIcon?.setPadding(
                            defultPadding,
                            defultPadding,
                            defultPadding,
                            defultPadding
                        )
                    }
                    // The listener is set again on every bind so that it captures the current dir.
                    // The isDestroyed check stops the callback from running after the activity has
                    // been torn down.
                    recyelePair.ivRecycleBinIcon?.setOnClickListener {
                        if (!activity.isDestroyed) {
                            fragmentItemClick?.invoke(dir.recycleBinpath)
                        }
                    }
                    val cameraCount = dir.cameraCount
                    val screenshotCount = dir.screenshotCount
                    val scollectCount = dir.collectCount

                    if (cameraCount > 0) {
                        recyelePair.tvCameraCount?.text = dir.cameraCount.toString()
                        val path = dir.tmbFileType
                        val cameratmb = dir.cameratmb
                        activity.loadImage(
                            path,
                            cameratmb,
                            recyelePair.imgCamera!!,
                            activity.getConfig().scrollHorizontally,
                            mStoredAnimateGifs,
                            true,
                            8,
                            ObjectKey("")
                        );
                        recyelePair.imgCamera?.background = null
                        recyelePair.imgCamera?.setPadding(0, 0, 0, 0)
                    } else {
                        recyelePair.tvCameraCount?.text = "0"
                        recyelePair.imgCamera?.setImageResource(R.drawable.img_mipmap_camera_defult)
                        recyelePair.imgCamera?.setBackgroundResource(R.drawable.bg_defult_head)
                        recyelePair.imgCamera?.setPadding(
                            defultPadding,
                            defultPadding,
                            defultPadding,
                            defultPadding
                        )
                    }

                    if (screenshotCount > 0) {
                        recyelePair.tvScreenshotCount?.text = dir.screenshotCount.toString()
                        val path = dir.tmbFileType
                        val screenshottmb = dir.screenshottmb
                        activity.loadImage(
                            path,
                            screenshottmb,
                            recyelePair.imgScreenshot!!,
                            activity.getConfig().scrollHorizontally,
                            mStoredAnimateGifs,
                            true,
                            8,
                            ObjectKey("")
                        );
                        recyelePair.imgScreenshot?.background = null
                        recyelePair.imgScreenshot?.setPadding(0, 0, 0, 0)
                    } else {
                        recyelePair.tvScreenshotCount?.text = "0"
                        recyelePair.imgScreenshot?.setImageResource(R.drawable.img_mipmap_screenshot_defult)
                        recyelePair.imgScreenshot?.setBackgroundResource(R.drawable.bg_defult_head)
                        recyelePair.imgScreenshot?.setPadding(
                            defultPadding,
                            defultPadding,
                            defultPadding,
                            defultPadding
                        )
                    }
                    if (scollectCount > 0) {
                        recyelePair.tvCollectCount?.text = dir.collectCount.toString()
                        val path = dir.tmbFileType
                        val collecttmb = dir.collecttmb
                        activity.loadImage(
                            path,
                            collecttmb,
                            recyelePair.imgCollect!!,
                            activity.getConfig().scrollHorizontally,
                            mStoredAnimateGifs,
                            true,
                            8,
                            ObjectKey("")
                        );
                        recyelePair.imgCollect?.background = null
                        recyelePair.imgCollect?.setPadding(0, 0, 0, 0)
                    } else {
                        recyelePair.tvCollectCount?.text = "0"
                        recyelePair.imgCollect?.setImageResource(R.drawable.img_mipmap_favorites_defult)
                        recyelePair.imgCollect?.setBackgroundResource(R.drawable.bg_defult_head)
                        recyelePair.imgCollect?.setPadding(
                            defultPadding,
                            defultPadding,
                            defultPadding,
                            defultPadding
                        )
                    }

                    recyelePair.imgCamera?.setOnClickListener {
                        if (!activity.isDestroyed) {
                            fragmentItemClick?.invoke(dir.camerapath)
                        }
                    }
                    recyelePair.imgScreenshot?.setOnClickListener {
                        if (!activity.isDestroyed) {
                            fragmentItemClick?.invoke(dir.screenshotpath)
                        }
                    }
                    recyelePair.imgCollect?.setOnClickListener {
                        if (!activity.isDestroyed) {
                            fragmentItemClick?.invoke(dir.collectpath)
                        }
                    }
                    // When the list holds only this single entry, the more-albums label is hidden.
                    if (datas.size == 1) recyelePair.moreAlbums?.beInvisible() else recyelePair.moreAlbums?.beVisible()
                    val adFrame = recyelePair.adFrame
                    // A new ad is requested only while the frame is empty, so binding the header
                    // again keeps the ad already shown. After removeAdViews empties the frame, the
                    // next bind loads a fresh one.
                    if (adFrame != null && adFrame.childCount == 0)
                        NativeAdManger.loadAndShowNativeAd(activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            adFrame,NativeAdManger.TYPE_NORMAL)

                }
                else->{
                    // albumListImage is non-null for this wrapper, so the !! below holds as long
                    // as the item layout keeps that view.
                    val egularPair = AlbumListItemBinding.bind(itemView).toMediaItemBinding()
                    egularPair.albumListName?.text = dir.name
                    egularPair.albumListCount?.text = dir.mediaCnt.toString()
                    val tmb = dir.tmb
                    activity.loadImage(
                        dir.tmbFileType,
                        tmb,
                        egularPair.albumListImage!!,
                        scrollHorizontally,
                        animateGifs,
                        cropThumbnails,
                        8,
                        ObjectKey("")
                    )
                    // Unlike the header tiles, which pass path strings, a plain row passes the
                    // whole AlbumDirectory to the click callback.
                    egularPair.albumListImage?.setOnClickListener {
                        if (!activity.isDestroyed) {
                            fragmentItemClick?.invoke(dir)
                        }
                    }
                }
            }
        }
        bindViewHolder(holder)
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before truncating. For
     * example, 34 dp at density 2.75 gives 93.5 + 0.5 = 94.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Does nothing until a header has been bound at least once.
     */
    fun removeAdViews(){
        headBinding?.adFrame?.removeAllViews()
    }
}

/**
 * One shape shared by the header and row layouts, so bind code can go through either wrapper. Each
 * view is nullable, and a wrapper returns null for any view its layout does not have.
 */
interface AlbumItemBinding {
    val root: ViewGroup
    val imgCamera: MySquareImageView?
    val imgScreenshot: MySquareImageView?
    val imgCollect: MySquareImageView?
    val tvCameraCount: TextView?
    val tvScreenshotCount: TextView?
    val tvCollectCount: TextView?
    val albumListImage: MySquareImageView?
    val albumListName: TextView?
    val albumListCount: TextView?
    val ivRecycleBinIcon: MySquareImageView?
    val tvRecycleBin: TextView?
    val adFrame: FrameLayout?
    val moreAlbums: TextView?
}
