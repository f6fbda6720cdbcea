/*
 * Handles a long press on a row. The longClick flag chooses between the holder's long-click and
 * plain-click handling, and the event is always reported as consumed.
 */
package app.ui.listeners

import android.view.View
import com.app.base.adapters.MyRecyclerViewAdapter

class ViewHolderLongClickListener(private val longClick: Boolean, private val holder: MyRecyclerViewAdapter.ViewHolder, private val item: Any) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if(longClick) {
            holder.viewLongClicked()
        }else{
            holder.viewClicked(item)
        }
        return true
    }
}
