/*
 * Dispatches a click by kind. Kind 0 passes an album directory's camerapath to the adapter
 * callback, and kind 1 selects a transition in the slide transition adapter. Kind 2 logs, closes
 * the bottom sheet and runs setAs on the activity's current path. Any other kind passes the saved
 * video to the history adapter's callback, only if one is set. The owner and item are cast in each
 * branch.
 */
package app.photo.clicklisteners

import android.view.View

import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.albums.AlbumDirectory
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.adapters.SlideTransitionAdapter
import com.app.photo.extensions.setAs
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.adapter.HistoryAdapter
import com.app.photo.slideshow.models.GSTransitionDataModel
import com.app.photo.slideshow.models.VideoSave
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shared click listener; kind selects which owner/item pair is handled
class MultiActionClickListener(
    val owner: Any,
    val item: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (owner as AlbumItemAdapter).itemClick( (item as AlbumDirectory).camerapath)
            }
            1 -> {
                (owner as SlideTransitionAdapter).select( (item as GSTransitionDataModel).gsTransition, true)
            }
            2 -> {
                val bottomSheetDialog = owner as BottomSheetDialog
                val actvity = item as ViewPagerEncryptionActivity
                FirebaseUtils.fireBaseButtonClickLog("photoDetail_setAs")
                bottomSheetDialog.hide()
                bottomSheetDialog.dismiss()
                // The sheet is closed before setAs runs, and currentPath is read at click time.
                actvity.setAs(actvity.currentPath)
            }
            else -> {
                (owner as HistoryAdapter).itemClick?.invoke((item as VideoSave))
            }
        }
    }

}
