/*
 * Moves the portrait stripe by the item distance between the previous and new index, marks the new
 * index as current in the adapter, and shows the stripe wrapper.
 */
package app.photo.tasks

import com.app.base.extensions.beVisible
import com.app.photo.adapters.PortraitPhotosAdapter
import com.app.photo.fragments.PhotoFragment

class ScrollPortraitStripe(
    val fragment: PhotoFragment,
    val index: Int,
    val previousIndex: Int,
    val itemWidth: Int,
    val adapter: PortraitPhotosAdapter
) : () -> Unit {
    override fun invoke() {
        with(fragment.binding) {
            // Going from index 2 to 5 with itemWidth 100 scrolls 300 pixels to the right; a
            // smaller index gives a negative value and scrolls left.
            val scrollBy = (index - previousIndex) * itemWidth
            photoPortraitStripe.scrollBy(scrollBy, 0)
            adapter.setCurrentPhoto(index)
            photoPortraitStripeWrapper.beVisible()

            if (fragment.isScrollLocked) {
                // While scrolling is locked, the wrapper stays visible but fully transparent.
                photoPortraitStripeWrapper.alpha = 0f
            }
        }
    }

}
