/*
 * Drives `MyRecyclerViewAdapter` selection through a small letters adapter inside a real
 * `MyRecyclerView`, laid out by hand so rows can be clicked. The item-click callback is the test's
 * probe. Outside selection mode it receives the tapped item. While selecting, it receives a map
 * whose "selectCount" entry gives the number of selected items.
 */
package com.app.base

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.views.MyLinearLayoutManager
import com.app.base.views.MyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Selection in the adapter base: tap, long press, select all and its toggle, headers. */
@RunWith(RobolectricTestRunner::class)
class MyRecyclerViewAdapterTest {
    /** Rows "a", "b", a header "-" and "c"; the header cannot be selected. */
    class LettersAdapter(activity: BaseHostActivity, recyclerView: MyRecyclerView, itemClick: (Any) -> Unit) :
        MyRecyclerViewAdapter(activity, recyclerView, itemClick) {
        /**
         * Position 2 is the header. Positions 0, 1 and 3 are the selectable rows.
         */
        val items = listOf("a", "b", "-", "c")
        override fun getActionMenuId() = 0
        override fun prepareActionMode(menu: Menu) {}
        override fun actionItemPressed(id: Int) {}
        /**
         * Matches the three non-header rows. `selectAll` in the second test selects exactly these
         * three.
         */
        override fun getSelectableItemCount() = 3
        override fun getIsItemSelectable(position: Int) = items[position] != "-"
        /**
         * Keys are the letters' hash codes. `getOrNull` gives a null key for a position outside
         * the list.
         */
        override fun getItemSelectionKey(position: Int) = items.getOrNull(position)?.hashCode()
        /**
         * The reverse lookup, from key back to position. It returns -1 for an unknown key.
         */
        override fun getItemKeyPosition(key: Int) = items.indexOfFirst { it.hashCode() == key }
        override fun onActionModeCreated() {}
        override fun onActionModeDestroyed() {}
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(TextView(parent.context))
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindView(items[position], true, true) { itemView, _ -> (itemView as TextView).text = items[position] }
            bindViewHolder(holder)
        }
    }

    private val clicks = ArrayList<Any>()
    private lateinit var recyclerView: MyRecyclerView
    private lateinit var adapter: LettersAdapter

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        recyclerView = MyRecyclerView(activity).apply { layoutManager = MyLinearLayoutManager(activity) }
        adapter = LettersAdapter(activity, recyclerView) { clicks.add(it) }
        recyclerView.adapter = adapter
        activity.setContentView(recyclerView)
        // Measuring and laying out at 500x1000 binds all four rows, so
        // `findViewHolderForAdapterPosition` in `row` finds them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 500, 1000)
    }

    private fun row(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Turns selected keys back into letters by matching hash codes, so the assertions can compare
     * plain sets.
     */
    private fun selected() = adapter.selectedKeys.map { key -> adapter.items.first { it.hashCode() == key } }.toSet()

    /**
     * Reads the count from the latest click, which is a map only after selection mode has started.
     */
    private fun lastCount() = (clicks.last() as Map<*, *>)["selectCount"]

    @Test
    fun tapOpensAndLongPressStartsSelection() {
        // With no selection active, a tap hands the item itself to the callback.
        row(0).performClick()
        assertEquals(listOf<Any>("a"), clicks)

        // A long press starts selection mode with that row selected and reports a count of 1.
        row(1).performLongClick()
        assertTrue(adapter.actModeCallback.isSelectable)
        assertEquals(setOf("b"), selected())
        assertEquals(1, lastCount())

        row(0).performClick()
        // Tapping the header changes nothing because it is not selectable.
        row(2).performClick()
        assertEquals(setOf("a", "b"), selected())
        // Tapping a selected row deselects it.
        row(1).performClick()
        assertEquals(setOf("a"), selected())
        assertEquals(1, lastCount())
        // After selection starts no callback value is a String, so taps only toggle and never open
        // items.
        assertFalse(clicks.drop(1).any { it is String })
    }

    @Test
    fun selectAllSkipsHeadersAndFinishClears() {
        // `selectAll` starts selection mode on its own, without a long press.
        adapter.selectAll()
        assertTrue(adapter.actModeCallback.isSelectable)
        assertEquals(setOf("a", "b", "c"), selected())
        assertEquals(3, lastCount())

        // Finishing clears the keys, leaves selection mode and reports a count of 0.
        adapter.finishActMode()
        assertTrue(adapter.selectedKeys.isEmpty())
        assertFalse(adapter.actModeCallback.isSelectable)
        assertEquals(0, lastCount())
        // After finishing, a tap opens the item again.
        row(0).performClick()
        assertEquals("a", clicks.last())
    }
}
