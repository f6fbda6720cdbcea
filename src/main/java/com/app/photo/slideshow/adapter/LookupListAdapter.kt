/*
 * Shows a horizontal list of lookup-filter previews, one item per entry in Utils.lookupDataList,
 * all starting from the same picture path. updateImage reads a cached copy of the picture from the
 * temp image folder on an IO coroutine. It renders each item's thumbnail through GPUImage with
 * that item's LUT asset, then refreshes the list on the main thread. select and highlightItem move
 * the selection, and binding draws the stroke only at selectedIndex. originBitmap is shared state
 * written by updateImage and updateItemPic and read by applyLookupFilter, so a render uses
 * whichever bitmap was loaded last.
 */
package com.app.photo.slideshow.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import app.slideshow.click.LookupClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.App
import com.app.photo.databinding.ItemLookupBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.LookupDataModel
import com.app.photo.slideshow.utils.Utils
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A filters split adapter class that used to show horizontal list filter
 *
 * @param firstPath initial picture path of every item
 * @param onSelectLookup to trigger filter select event
 */
@SuppressLint("NotifyDataSetChanged")
class LookupListAdapter(
    firstPath: String,
    val onSelectLookup: (Utils.LookupType) -> Unit
) :
    BaseAdapter<LookupDataModel>() {
    /**
     * Jobs launched here are not tied to any view lifecycle; they stop only when they finish or
     * are cancelled through updateJob.
     */
    @OptIn(DelicateCoroutinesApi::class)
    val coroutineScope = CoroutineScope(GlobalScope.coroutineContext)

    /**
     * -1 means no item is highlighted; onBindViewHolder compares each position against this value.
     */
    var selectedIndex: Int = -1

    /**
     * Last path given to updateImage; a repeated call with the same path returns at once and keeps
     * the current thumbnails.
     */
    var currentPath: String = ""

    /**
     * The running filter pass. The next updateImage cancels and joins it, so two passes never
     * write item.filtered at the same time.
     */
    private var updateJob: Job? = null

    var originBitmap: Bitmap? = null

    init {
        for (data in Utils.lookupDataList) {
            mItemList.add(LookupDataModel(firstPath, data))
        }
        notifyDataSetChanged()
    }

    /**
     * Loads the LUT image named after the item's lookupType from assets and renders originBitmap
     * through it with GPUImage into a new bitmap. The LUT bitmap is recycled afterwards because
     * only the result is kept.
     */
    fun applyLookupFilter(it: LookupDataModel): Bitmap {
        val assetStream = "lut/${it.lookupType}.webp"
        val bitmap: Bitmap = Utils.getBitmapFromAsset(assetStream)

        val gpuImage = GPUImage(App.context)

        gpuImage.setImage(originBitmap)

        val lookup = GPUImageLookupFilter()
        lookup.setBitmap(bitmap)
        gpuImage.setFilter(lookup)

        val filtered = gpuImage.bitmapWithFilterApplied

        bitmap.recycle()

        return filtered
    }

    /**
     * Works like select but also passes the matched index to callback before the refresh; if no
     * item matches, nothing happens.
     */
    fun highlightItem(lookupType: Utils.LookupType, callback: (Int) -> Unit){
        for ((index, item) in mItemList.withIndex()){
            if(lookupType == item.lookupType){
                selectedIndex = index
                callback.invoke(index)
                notifyDataSetChanged()
                break
            }
        }
    }

    fun select(lookupType: Utils.LookupType) {
        for ((index, item) in mItemList.withIndex()){
            if(lookupType == item.lookupType){
                selectedIndex = index
                notifyDataSetChanged()
                break
            }
        }
    }

    fun updateImage(path: String) {
        if (currentPath == path) return

        currentPath = path
        val previousJob = updateJob
        previousJob?.cancel()

        updateJob = coroutineScope.launch(Dispatchers.IO) {
            // Waits for the cancelled pass to stop, so it cannot overwrite originBitmap or
            // thumbnails after this pass starts.
            previousJob?.join()

            val file = File(path)

            // The slide cache's key: a hash of the parent folder path followed by the file name.
            val fileName = "${file.parentFile?.absolutePath.hashCode()}${file.name}"
            val originFilePath = File("${Utils.getTempImageFolderPath()}/$fileName").absolutePath

            // items are filtered against this origin bitmap
            originBitmap = Utils.getBitmapFromFilePath(originFilePath)

            for (item in itemList) {
                // Stops between items once a newer updateImage call has cancelled this job.
                ensureActive()
                try {
                    item.filtered = applyLookupFilter(item)
                } catch (t: Throwable) {
                    // A failing item gets no thumbnail instead of ending the pass for the
                    // remaining items.
                    item.filtered = null
                }
            }

            // The adapter refresh has to run on the main thread.
            withContext(Dispatchers.Main) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Points every item at path and reloads originBitmap at once, using the same cache key as
     * updateImage. Thumbnails are not re-rendered here.
     */
    fun updateItemPic(path: String) {
        for (item in mItemList) {
            item.itemPath = path
        }

        val file = File(path)
        val fileName = "${file.parentFile?.absolutePath.hashCode()}${file.name}"
        var originFilePath = File("${Utils.getTempImageFolderPath()}/${fileName}").absolutePath

        originBitmap = Utils.getBitmapFromFilePath(originFilePath)

        notifyDataSetChanged()
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemLookupBinding.bind(holder.itemView)
        val item = mItemList[position]

        binding.root.setOnClickListener(LookupClickListener(this, position, item))

        // Recycled views can still show an old stroke, so the else branch hides it.
        if (selectedIndex == position) {
            binding.strokeBg.beVisible()
        } else {
            binding.strokeBg.beGone()
        }

        val value = item.itemPath
        // The thumbnail filtered by updateImage; none until it has run.
        binding.imageThumb.setImageBitmap(item.filtered)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemLookupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }
}
