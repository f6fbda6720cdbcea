/*
 * Supplies the 12 keys of a PIN pad. In a 3-column grid they form 4 rows: 1-3, 4-6, 7-9, then
 * blank, 0, delete. Each key is a plain `TextView` built in code. Binding sets its text, tag and
 * click listener from the value in `keys`, and clicks go to the two listener fields.
 */
package com.app.photo.safebox.pinlockview

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The keys of a [PinLockView]: digits 1-9, an empty cell, 0 and delete. A digit key carries its
 * digit in its tag and reports it to [onItemClickListener]; delete reports to [onDeleteClickListener].
 */
class PinLockAdapter : RecyclerView.Adapter<PinLockAdapter.KeyViewHolder>() {
    var onItemClickListener: OnNumberClickListener? = null
    var onDeleteClickListener: OnDeleteClickListener? = null
    /**
     * The negative values `EMPTY` and `DELETE` cannot be confused with digits 0-9. Position maps
     * directly to a key, for example position 10 is 0.
     */
    private val keys = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, EMPTY, 0, DELETE)

    interface OnNumberClickListener {
        fun onNumberClicked(keyValue: Int)
    }

    interface OnDeleteClickListener {
        fun onDeleteClicked()
    }

    class KeyViewHolder(val key: TextView) : RecyclerView.ViewHolder(key)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        /**
         * Each key is 72 dp tall. For example, at a density of 2.0 it is 144 px.
         */
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        val key = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
            textSize = 28f
            setTextColor(Color.parseColor("#424242"))
        }
        return KeyViewHolder(key)
    }

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        val value = keys[position]
        // The digit listener reads this tag back, so a recycled view always reports the value it
        // was last bound to.
        holder.key.tag = value
        holder.key.text = when (value) {
            EMPTY -> ""
            DELETE -> "⌫"
            else -> value.toString()
        }
        holder.key.setOnClickListener(
            when (value) {
                // A null listener clears any listener left on a recycled view, so the blank cell
                // does nothing.
                EMPTY -> null
                DELETE -> View.OnClickListener { onDeleteClickListener?.onDeleteClicked() }
                else -> View.OnClickListener { view -> onItemClickListener?.onNumberClicked(view.tag as Int) }
            }
        )
    }

    override fun getItemCount() = keys.size

    companion object {
        private const val EMPTY = -1
        private const val DELETE = -2
    }
}
