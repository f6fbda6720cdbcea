/*
 * Handles a position and offset for the portrait stripe: it scrolls the item to the center and
 * loads that photo if the path changed, unless scrolling is locked.
 */
package app.photo.tasks

import com.app.photo.fragments.PhotoFragment

class ScrollToPhotoPath(
    val fragment: PhotoFragment,
    val viewWidth: Int,
    val itemWidth: Int,
    val paths: ArrayList<String>
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, offset: Int) {
        if (!fragment.isScrollLocked) {
            // With viewWidth 1000, itemWidth 200 and offset 50, x = 50 + 500 - 100 = 450.
            val x = offset + (viewWidth / 2) - (itemWidth / 2)
            fragment.binding.photoPortraitStripe.smoothScrollBy(x, 0)
            // The media is reloaded only when the path actually changes.
            if (paths[position] != fragment.currentPath) {
                fragment.currentPath = paths[position]
                fragment.loadCurrentMedia()
                fragment.updateUi(true)
            }
        }
    }

}
