/*
 * A touch listener that acts when a gesture ends or is cancelled. It finds the adapter view whose
 * center is closest to the container's center. After 100 ms it posts a ScrollToItemRunnable for
 * that view's position. It returns false, so the view still handles the touch itself.
 */
package app.photo.tasks

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import com.app.photo.adapters.PortraitPhotosAdapter

class SnapToNearestTouchListener(
    private val containerWidth: Int,
    private val itemWidth: Int,
    private val adapter: PortraitPhotosAdapter
) : OnTouchListener {

    // On release, pick the item whose center lies closest to the container's center
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {

            var closestPosition = -1
            var distance = Integer.MAX_VALUE
            val center = containerWidth / 2

            for ((position, iView) in adapter.views) {
                val left = iView.x.toInt()
                val viewCenterX = left + itemWidth / 2
                // Example: with containerWidth 1000, itemWidth 200 and x 350, the view center is
                // 450 and its distance is 50.
                val viewDistance = viewCenterX - center
                val distanceAbs = Math.abs(viewDistance)
                if (distanceAbs < distance) {
                    distance = distanceAbs
                    closestPosition = position
                }
            }
            Handler().postDelayed(
                ScrollToItemRunnable(adapter, closestPosition),
                100.toLong()
            )
        }
        return false
    }
}
