package app.photo.tasks

import com.app.photo.adapters.PortraitPhotosAdapter

/** Brings the portrait shot at [position] to the middle of the strip and shows it. */
class ScrollToItemRunnable(private val adapter: PortraitPhotosAdapter, private val position: Int) : Runnable {
    override fun run() {
        val view = adapter.views[position] ?: return
        adapter.itemClick(position, view.x.toInt())
        adapter.setCurrentPhoto(position)
    }
}
