/*
 * One click listener serves two unrelated screens, picked by mode. owner and target are untyped
 * and are cast on each click to the classes that mode expects, so pairing a mode with the wrong
 * objects throws ClassCastException. Mode 0 logs the click and leaves the selection screen. Any
 * other mode moves the slide label adapter's single selection to the clicked holder.
 */
package safebox

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter
import com.app.photo.slideshow.adapter.SlideEditLabelAdapter

// Mode 0 leaves the vault selection screen, any other mode selects a slide label item
class SelectOrItemClickListener(
    val owner: Any,
    val target: RecyclerView.Adapter<*>,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = owner as EncryptionSelectActivity
                val it = target as EncryptionSelectAdapter
                val i = EncryptionSelectActivity.DEFAULT_SELECTION
                FirebaseUtils.fireBaseButtonClickLog("vaultSelect_back")
                activity.exitSelection(it)
            }
            else -> {
                // In this branch owner must be a SlideEditLabelAdapter view holder and target must
                // be that adapter.
                val holder = owner as SlideEditLabelAdapter.SlideImageViewHolder
                val it = target as SlideEditLabelAdapter
                val i = SlideEditLabelAdapter.SlideImageViewHolder.DEFAULT_INDEX
                holder.markSelected()
                // The old current position becomes the previous one before the new position is
                // stored. Example: clicks on rows 3 and then 5 leave previous at 3 and current at
                // 5, and both rows are rebound.
                it.previousItemClicked = it.currentItemClicked
                it.currentItemClicked = holder.getAdapterPosition()
                it.notifyItemChanged(holder.getAdapterPosition())
                // A value of -1 means there was no earlier selection, so on the first click only
                // the new row is rebound.
                if (it.previousItemClicked != -1)  {
                    it.notifyItemChanged(it.previousItemClicked)
                }
                // itemClick gets the position only after both rows have been marked for rebinding.
                it.itemClick.invoke(holder.getAdapterPosition())
            }
        }
    }
}
