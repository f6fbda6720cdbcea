/*
 * Handles a click in one of three ways chosen by kind, casting the three captured values to the
 * types that case needs. Kind 0 reports a tapped image segment. Kind 1 toggles play or pause for a
 * music row. Any other kind closes a bottom sheet and opens the share screen for a saved video's
 * file path.
 */
package app.photo.clicks

import android.view.View
import com.app.base.R
import com.app.photo.adapters.ImageSegmentAdapter
import com.app.photo.databinding.ItemMusicListBinding
import com.app.photo.models.ThumbnailItem
import com.app.photo.slideshow.adapter.MusicListAdapter
import com.app.photo.slideshow.models.AudioDataModel
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class ItemActionClickListener(
    val first: Any,
    val kind: Int,
    val second: Any,
    val third: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind selects how the captured values are interpreted
        when (kind) {
            0 -> {
                val viewHolder = first as ImageSegmentAdapter.ViewHolder
                val adapter = second as ImageSegmentAdapter
                val segment = third as ThumbnailItem

                val position = viewHolder.absoluteAdapterPosition
                // absoluteAdapterPosition is -1 for an unbound holder, so this range check drops
                // stale clicks; the reported segment is the captured one, not the one read back at
                // that position.
                if (position >= 0 && position < adapter.imageSegmentList.size) {
                    adapter.onImageClickListener?.onItemClick(segment)
                }
            }
            1 -> {
                val model = first as AudioDataModel
                val binding = second as ItemMusicListBinding
                val adapter = third as MusicListAdapter

                // The icon shows the next action: a playing row gets the play icon, then the flag
                // flips and the listener receives the new state.
                if (model.isPlaying) {
                    binding.icPlayAndPause.setImageResource(R.drawable.ic_play)
                } else {
                    binding.icPlayAndPause.setImageResource(R.drawable.ic_pause)
                }
                model.isPlaying = !model.isPlaying
                adapter.listener.onClickPlay(model.isPlaying)
            }
            else -> {
                val dialog = first as BottomSheetDialog
                val activity = second as MyVideoActivity
                val model = third as MyStudioDataModel

                dialog.hide()
                dialog.dismiss()
                ShareVideoActivity.gotoActivity(activity, model.filePath)
            }
        }
    }
}
