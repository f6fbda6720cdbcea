/*
 * Stores the row's construction-time position as the selected index, passes the item's lookup type
 * to the adapter, then redraws every row to show the selection.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.adapter.LookupListAdapter
import com.app.photo.slideshow.models.LookupDataModel

class LookupClickListener(private val adapter: LookupListAdapter , val position: Int, val item: LookupDataModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedIndex = position
        adapter.onSelectLookup(item.lookupType)
        adapter.notifyDataSetChanged()
    }
}
