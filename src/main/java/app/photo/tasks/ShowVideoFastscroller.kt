/*
 * Makes the video fragment's fast scroller visible when run is called.
 */
package app.photo.tasks

import com.app.base.extensions.beVisible
import com.app.photo.fragments.HomeVideoFragment

class ShowVideoFastscroller(private val fragment: HomeVideoFragment) {

    fun run() {
        fragment.binding.videoFastscroller.apply {
            beVisible()
        }
    }
}
