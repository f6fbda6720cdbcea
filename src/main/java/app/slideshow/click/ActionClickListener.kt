/*
 * Routes a click to one of three behaviours picked by the action code given at construction:
 * toggling a studio item's checked state, handing a slide's menu icon to the adapter, or logging a
 * save and passing the slide's resolution to a callback. The three untyped arguments are cast
 * again on every click, so the caller must pair each code with matching objects. The listener
 * keeps no state; every effect goes through the objects passed in.
 */
package app.slideshow.click

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.databinding.ItemMySlidesInHomeBinding
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.adapter.AllMyStudioAdapter
import com.app.photo.slideshow.adapter.AllMyStudioBinding
import com.app.photo.slideshow.adapter.MySlidesInHomeAdapter
import com.app.photo.slideshow.base.BaseSlideShow
import com.app.photo.slideshow.models.MyStudioDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

// The types of the other arguments depend on action
class ActionClickListener(
    private val target: Any?,
    private val action: Int,
    private val aBinding: Any?,
    private val aOnSaveClick: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Action 0 expects (MyStudioDataModel, AllMyStudioBinding, AllMyStudioAdapter); 1 expects
        // (MySlidesInHomeAdapter, ItemMySlidesInHomeBinding, SlidesData); other values expect
        // (BaseSlideShow, BottomSheetDialog, (Int) -> Unit). Any other types throw
        // ClassCastException.
        when(action){
            0->{
                val item = target as MyStudioDataModel
                val binding = aBinding as AllMyStudioBinding
                val adapter = aOnSaveClick as AllMyStudioAdapter
                // Each click flips the flag, and the checkbox and the adapter callback both get
                // the new value; a null checkbox or callback is skipped.
                item.checked = !item.checked
                binding.checkbox?.isSelected = item.checked
                adapter.onCheckedChange?.invoke(item.checked)
            }
            1->{
                val adapter = target as MySlidesInHomeAdapter
                val binding = aBinding as ItemMySlidesInHomeBinding
                val data = aOnSaveClick as SlidesData
                // The row's menu icon is passed as the anchor along with the slide; showing the
                // menu is left to the adapter's callback.
                adapter.onMenuClick?.invoke(binding.icOpenMenu, data)
            }
            else->{
                val slideShow = target as BaseSlideShow
                val menuDialog = aBinding as BottomSheetDialog
                val actionSheetDialog  = aOnSaveClick as ((Int) -> Unit)
                val slideId = slideShow.slideId
                // The event name is the prefix plus the slide id, e.g. slide id 7 logs
                // slideSave_7.
                FirebaseUtils.fireBaseButtonClickLog("slideSave_$slideId")
                // The menu dialog is closed before the callback gets the resolution.
                menuDialog.hide()
                menuDialog.dismiss()
                actionSheetDialog.invoke(slideShow.resolution)
            }
        }
    }
}
