/*
 * Passes the captured position and the row view's x offset, truncated to Int, to the adapter's
 * click callback, then makes that photo the current one.
 */
package app.photo.clicks

import android.view.View
import com.app.photo.adapters.PortraitPhotosAdapter
import com.app.photo.databinding.PortraitLayoutPhotoItemBinding

class PortraitPhotoClickListener(
    val adapter: PortraitPhotosAdapter,
    val position: Int,
    val binding: PortraitLayoutPhotoItemBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemClick.invoke(position, binding.root.x.toInt())
        adapter.setCurrentPhoto(position)
    }
}
