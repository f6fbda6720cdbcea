package com.app.base.adapters

import android.content.res.Resources
import android.graphics.Color
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.SelectionCountUpdater
import app.ui.listeners.ViewHolderLongClickListener
import com.app.base.activities.BaseSimpleActivity
import com.app.base.views.MyRecyclerView

/**
 * Base of the grid and list adapters that support multi-selection.
 *
 * A long press enters select mode ([actModeCallback] `isSelectable`), where taps toggle items
 * instead of opening them. Selected items are kept as keys ([getItemSelectionKey]) in
 * [selectedKeys]. Every change of the selection is also reported through [itemClick] as a
 * `HashMap` with "selectCount", which the vault screens use to show or hide their buttons.
 * An adapter whose [getActionMenuId] is not 0 also gets an [ActionMode] with that menu and a
 * "selected / selectable" count as title view.
 */
abstract class MyRecyclerViewAdapter(
    val activity: BaseSimpleActivity,
    val recyclerView: MyRecyclerView,
    val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder>() {
    val resources: Resources = activity.resources
    val layoutInflater: LayoutInflater = activity.layoutInflater
    var textColor = Color.parseColor("#424242")
    var selectedKeys = LinkedHashSet<Int>()
    var actMode: ActionMode? = null
    var selectionCountView: TextView? = null
    val actModeCallback = MyActionModeCallback()

    abstract fun getActionMenuId(): Int

    abstract fun prepareActionMode(menu: Menu)

    abstract fun actionItemPressed(id: Int)

    abstract fun getSelectableItemCount(): Int

    abstract fun getIsItemSelectable(position: Int): Boolean

    abstract fun getItemSelectionKey(position: Int): Int?

    abstract fun getItemKeyPosition(key: Int): Int

    abstract fun onActionModeCreated()

    abstract fun onActionModeDestroyed()

    /** The action mode's callback; [isSelectable] is true while select mode is on. */
    inner class MyActionModeCallback : ActionMode.Callback {
        var isSelectable = false

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            isSelectable = true
            actMode = mode
            mode.menuInflater.inflate(getActionMenuId(), menu)
            selectionCountView = TextView(activity)
            mode.customView = selectionCountView
            onActionModeCreated()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            prepareActionMode(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            actionItemPressed(item.itemId)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actMode = null
            selectionCountView = null
            leaveSelectMode()
        }
    }

    /** Turns select mode on, with an action mode when the adapter has an action menu. */
    private fun startSelectMode() {
        if (getActionMenuId() != 0) {
            activity.startActionMode(actModeCallback)
        } else {
            actModeCallback.isSelectable = true
            onActionModeCreated()
        }
    }

    private fun leaveSelectMode() {
        actModeCallback.isSelectable = false
        val positions = getSelectedItemPositions(false)
        selectedKeys.clear()
        positions.forEach { notifyItemChanged(it) }
        reportSelection()
        onActionModeDestroyed()
    }

    private fun reportSelection() {
        SelectionCountUpdater(this).update()
        itemClick(hashMapOf<String, Any>("selectCount" to selectedKeys.size))
    }

    /** Adds or removes the item at [position]; items that are not selectable are left alone. */
    protected fun toggleItemSelection(select: Boolean, position: Int, updateTitle: Boolean = true) {
        if (select && !getIsItemSelectable(position)) {
            return
        }
        val key = getItemSelectionKey(position) ?: return
        if ((select && selectedKeys.contains(key)) || (!select && !selectedKeys.contains(key))) {
            return
        }
        if (select) selectedKeys.add(key) else selectedKeys.remove(key)
        notifyItemChanged(position)
        if (updateTitle) {
            reportSelection()
        }
    }

    fun selectAll() {
        if (!actModeCallback.isSelectable) {
            startSelectMode()
        }
        for (i in 0 until itemCount) {
            toggleItemSelection(true, i, false)
        }
        reportSelection()
    }

    /** Positions of the selected items, by default highest first so they can be removed in turn. */
    fun getSelectedItemPositions(sortDescending: Boolean = true): ArrayList<Int> {
        val positions = selectedKeys.map { getItemKeyPosition(it) }.filter { it != -1 }.sorted()
        return ArrayList(if (sortDescending) positions.reversed() else positions)
    }

    /** Ends select mode and clears the selection. */
    fun finishActMode() {
        val mode = actMode
        if (mode != null) {
            mode.finish()
        } else if (actModeCallback.isSelectable) {
            leaveSelectMode()
        }
    }

    /**
     * Ends select mode like [finishActMode]; a non-empty [title] becomes the screen's title
     * again.
     */
    fun closeSelectMode(title: String) {
        finishActMode()
        if (title.isNotEmpty()) {
            activity.title = title
        }
    }

    /** Tells the list that the rows at [positions] (taken before the data changed) are gone. */
    fun removeSelectedItems(positions: ArrayList<Int>) {
        positions.forEach { notifyItemRemoved(it) }
        finishActMode()
    }

    fun createViewHolder(view: View) = ViewHolder(view)

    protected fun bindViewHolder(holder: ViewHolder) {
        holder.itemView.tag = holder
    }

    /** Row holder: [bindView] wires taps and long presses to the selection rules above. */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(
            any: Any,
            allowSingleClick: Boolean,
            allowLongClick: Boolean,
            callback: (itemView: View, adapterPosition: Int) -> Unit
        ): View {
            callback(itemView, adapterPosition)
            if (allowSingleClick) {
                itemView.setOnClickListener { viewClicked(any) }
                itemView.setOnLongClickListener(ViewHolderLongClickListener(allowLongClick, this, any))
            } else {
                itemView.setOnClickListener(null)
                itemView.setOnLongClickListener(null)
            }
            return itemView
        }

        fun viewClicked(any: Any) {
            if (actModeCallback.isSelectable) {
                val position = adapterPosition
                val key = getItemSelectionKey(position) ?: return
                toggleItemSelection(!selectedKeys.contains(key), position)
            } else {
                itemClick(any)
            }
        }

        fun viewLongClicked() {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (!actModeCallback.isSelectable) {
                startSelectMode()
            }
            val key = getItemSelectionKey(position) ?: return
            toggleItemSelection(!selectedKeys.contains(key), position)
        }
    }
}
