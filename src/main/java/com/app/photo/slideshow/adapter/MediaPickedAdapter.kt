/*
 * Keeps picked photos in mItemList, whose order is the order getPaths returns. attachTo must run
 * on the strip before drags work: it installs an ItemTouchHelper that reorders mItemList as a row
 * is dragged left or right. Long presses on a row go to a DragStartListener, not to the helper's
 * own long-press handling. addItem appends at the end, and the delete icon removes the row it sits
 * on and passes that model to onRemove.
 */
package com.app.photo.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.slideshow.click.DragStartListener
import com.app.photo.databinding.ItemImagePickedBinding
import com.app.photo.slideshow.base.BaseAdapter
import com.app.photo.slideshow.base.BaseViewHolder
import com.app.photo.slideshow.models.MediaPickedDataModel
import com.bumptech.glide.Glide

/**
 * The strip of picked photos in pick order. A long press drags a photo to another place; the
 * delete icon takes it off and tells [onRemove].
 */
class MediaPickedAdapter(val onRemove: (MediaPickedDataModel) -> Unit) : BaseAdapter<MediaPickedDataModel>() {

    /** Moves photos by dragging; attached to the strip by [attachTo]. */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Each call builds and attaches a new helper; the field keeps only the latest one.
     */
    fun attachTo(recyclerView: RecyclerView) {
        // Drag directions are LEFT and RIGHT only, and the swipe flags are 0, so rows move along a
        // horizontal strip but can't be swiped away.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // Removing and then inserting shifts the rows in between: dragging from 0 to 2 in
                // [A, B, C] gives [B, C, A], which matches what notifyItemMoved animates.
                val item = mItemList.removeAt(from.bindingAdapterPosition)
                mItemList.add(to.bindingAdapterPosition, item)
                notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            // Not reached, because no swipe direction is enabled.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Off so that the helper does not start drags itself; the long-press listener set in
            // onBindViewHolder gets the holder instead.
            override fun isLongPressDragEnabled(): Boolean = false
        }).also { it.attachToRecyclerView(recyclerView) }
    }

    fun addItem(item: MediaPickedDataModel) {
        mItemList.add(item)
        // The new row is last, so its position is the size minus 1 after the add.
        notifyItemInserted(mItemList.size - 1)
    }

    /** The picked paths in order. */
    fun getPaths(): ArrayList<String> = ArrayList(mItemList.map { it.path })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ItemImagePickedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = ItemImagePickedBinding.bind(holder.itemView)
        val item = mItemList[position]
        Glide.with(binding.mediaThumb).load(item.path).into(binding.mediaThumb)
        binding.root.setOnLongClickListener(DragStartListener(this, holder))
        binding.iconDelete.setOnClickListener {
            // Read at click time rather than bind time, because moves and removals shift rows
            // without rebinding them. A value of -1 (NO_POSITION) means the row is not in the
            // adapter's current layout, and the click is ignored.
            val index = holder.bindingAdapterPosition
            if (index >= 0) {
                mItemList.removeAt(index)
                notifyItemRemoved(index)
                // Called only after the row is gone from the list and the removal has been
                // notified.
                onRemove(item)
            }
        }
    }
}
