/*
 * A long press starts dragging the holder through the adapter's item touch helper; with no helper
 * nothing drags, but the press is still consumed.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.adapter.MediaPickedAdapter
import com.app.photo.slideshow.base.BaseViewHolder

class DragStartListener(private val adapter: MediaPickedAdapter,private val holder: BaseViewHolder) : View.OnLongClickListener{
    override fun onLongClick(v: View?): Boolean {
        adapter.itemTouchHelper?.startDrag(holder)
        return true
    }

}
