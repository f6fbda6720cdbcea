/*
 * Casts its two untyped arguments according to action. Action 0 closes a bottom sheet and passes
 * false to a callback. Action 1 closes the sheet and applies set-as to the activity's current
 * path. Any other value forwards a filter choice from a view holder.
 */
package app.photo.listeners

import android.view.View
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.setAs
import com.app.photo.photoedit.FilterViewAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class MultiActionClickListener(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (first as BottomSheetDialog).apply {
                    (second as ((cancelled: Boolean) -> Unit)).apply {
                        hide()
                        dismiss()
                        invoke(false)
                    }
                }
            }
            1 -> {
                (first as BottomSheetDialog).apply {
                    (second as ViewPagerActivity).apply {
                        FirebaseUtils.fireBaseButtonClickLog("photoDetail_setAs")
                        hide()
                        dismiss()
                        // Within the nested apply blocks, hide and dismiss act on the sheet and
                        // currentPath comes from the activity, so the path is read after the sheet
                        // closes.
                        setAs(currentPath())
                    }
                }
            }
            else -> {
                (first as FilterViewAdapter).apply {
                    (second as FilterViewAdapter.ViewHolder).apply {
                        // Passes the second element of the pair at the holder's adapter position
                        // to the adapter's listener.
                        listener.onFilterSelected(mPairList[layoutPosition].second)
                    }
                }
            }
        }
    }
}
