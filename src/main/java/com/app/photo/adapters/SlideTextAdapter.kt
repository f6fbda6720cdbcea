/*
 * Backs the list of text stickers for the slide being edited, keeping the adapter's own list and
 * the slide's textStickerAddedDataModelList in step so that both hold the same items at the same
 * indices. Edits go through addNewText, deleteText, updateText and deleteAllItem, and each one
 * changes both lists before notifying the view. Binding hands each row's clicks and its time view
 * to helper classes. ActionListener is how row events, such as time changes from
 * TextTimeChangeListener, reach the owner.
 */
package com.app.photo.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.photo.clicks.DialogActionClickListener
import app.photo.clicks.SlideTextDeleteClickListener
import app.photo.clicks.SlideTextPlayClickListener
import app.photo.clicks.SlideTextRootClickListener
import app.photo.clicks.TimeViewSetupRunnable
import com.app.photo.databinding.ItemSlideTextBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.models.TextStickerAddedDataModel

/**
 * The suppression covers deleteAllItem, which redraws the whole list because every row is removed
 * at once.
 */
@SuppressLint("NotifyDataSetChanged")
class SlideTextAdapter(
    val mBuilderInfo: ImageSlideDataContainer,
    val listener: ActionListener
) : BaseAdapter<TextStickerAddedDataModel>() {

    /**
     * Seeds the rows from the slide's existing stickers. When that list is null the adapter starts
     * empty, and later edits change only the adapter's own list.
     */
    init {
        mBuilderInfo.mySlides.textStickerAddedDataModelList?.let {
            mItemList.addAll(it)
        }

    }

    /**
     * Appends to the end of both lists, so the new row's position is the last index; for example,
     * a third sticker is inserted at position 2.
     */
    fun addNewText(slideText: TextStickerAddedDataModel) {
        mItemList.add(slideText)
        mBuilderInfo.mySlides.textStickerAddedDataModelList?.add(slideText)
        notifyItemInserted(mItemList.size - 1)
    }

    fun deleteAllItem() {
        mItemList.clear()
        mBuilderInfo.mySlides.textStickerAddedDataModelList?.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the item by equality and removes that same index from the slide's list, which depends
     * on both lists having stayed aligned. An item that is not found gives -1 and changes nothing.
     */
    fun deleteText(slideText: TextStickerAddedDataModel) {
        val indexOf = mItemList.indexOfFirst { it == slideText }
        if (indexOf >= 0) {
            mItemList.removeAt(indexOf)
            mBuilderInfo.mySlides.textStickerAddedDataModelList?.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    /**
     * Returns the first sticker whose viewId matches, or null when none does.
     */
    fun getItemBytViewId(viewId: Int): TextStickerAddedDataModel? {
        return mItemList.find {
            it.viewId == viewId
        }
    }

    /**
     * Only the slide's list entry is replaced. The adapter's list already holds an item equal to
     * slideText at that index, and the row is rebound from it.
     */
    fun updateText(slideText: TextStickerAddedDataModel) {
        val indexOf = mItemList.indexOfFirst { it == slideText }
        if (indexOf >= 0) {
            mBuilderInfo.mySlides.textStickerAddedDataModelList?.set(indexOf, slideText)
            notifyItemChanged(indexOf)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemSlideTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemSlideTextBinding.bind(holder.itemView)
        val dataModel = mItemList[position]

        binding.clRoot.setOnClickListener(SlideTextRootClickListener(this, holder, dataModel))

        binding.ivPlay.setOnClickListener(SlideTextPlayClickListener(this, holder, dataModel))

        binding.ivDelete.setOnClickListener(SlideTextDeleteClickListener(this, holder, dataModel))

        binding.tvText.setOnClickListener(DialogActionClickListener(this, 0, holder, dataModel))

        binding.tvText.text = dataModel.text

        // post runs the time view setup later on the UI thread, after this bind has returned, and
        // the runnable receives the binding, adapter, model and holder it needs.
        binding.timeView.post(TimeViewSetupRunnable(binding, this, dataModel, holder))
    }

    /**
     * Each callback gets the row position together with the sticker model.
     */
    interface ActionListener {
        fun onClickText(pos: Int, slideText: TextStickerAddedDataModel)
        fun onClickDelete(pos: Int, slideText: TextStickerAddedDataModel)
        fun onClickPlay(pos: Int, slideText: TextStickerAddedDataModel)
        fun onClickRoot(pos: Int, slideText: TextStickerAddedDataModel)
        fun onTextTimeChanged(pos: Int, slideText: TextStickerAddedDataModel)
    }
}
