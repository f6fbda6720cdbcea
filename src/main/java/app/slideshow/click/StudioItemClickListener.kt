/*
 * Opens the item's menu, anchored at its menu icon, only outside selection mode. A null icon
 * throws NullPointerException.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.adapter.AllMyStudioAdapter
import com.app.photo.slideshow.adapter.AllMyStudioBinding
import com.app.photo.slideshow.models.MyStudioDataModel

class StudioItemClickListener(private val adapter: AllMyStudioAdapter, private val binding: AllMyStudioBinding, private val item: MyStudioDataModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(!adapter.selectionMode){
        adapter.onOpenMenu?.invoke(binding.icOpenMenu!!, item)
        }
    }
}
