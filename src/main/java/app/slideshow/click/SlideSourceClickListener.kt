/*
 * Makes the clicked source the only selected one: clears isSelect on every list item, sets it on
 * this item, redraws, then passes the position to onSourceSelected if one is set.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.adapter.SlideSourceAdapter
import com.app.photo.slideshow.models.SlideSourceDataModel

class SlideSourceClickListener(private val adapterSlideSource: SlideSourceAdapter,private val item: SlideSourceDataModel, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This loop variable shadows the constructor's item, so only the list entries are cleared
        // here.
        for (item in adapterSlideSource.mItemList) {
            item.isSelect = false
        }
        item.isSelect = true
        adapterSlideSource.notifyDataSetChanged()
        if(adapterSlideSource.onSourceSelected!=null){
            adapterSlideSource.onSourceSelected!!.invoke(position)
        }
    }

}
