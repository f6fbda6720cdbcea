/*
 * Refreshes an adapter's "selected / selectable" label, capping the selected count. For example,
 * 12 keys with 10 selectable shows "10 / 10". The action mode is invalidated only when the text
 * changes.
 */
package app.ui.listeners

import android.widget.TextView
import com.app.base.adapters.MyRecyclerViewAdapter
import kotlin.math.min

class SelectionCountUpdater(private val adapter: MyRecyclerViewAdapter) {

    fun update() {
        val selectCount = adapter.getSelectableItemCount()
        val selectedCount =
            min(adapter.selectedKeys.size, selectCount)
        val selectionCountView: TextView? = adapter.selectionCountView
        val newText = "$selectedCount / $selectCount"
        if (selectionCountView?.text != newText) {
            adapter.selectionCountView?.text = newText
            adapter.actMode?.invalidate()
        }
    }
}
