/*
 * Turns touch events into gestures in one of two modes chosen by kind. For kind 0 the
 * VideoPlayerActivity holds the down point, the down time and the drag flags between events. A
 * down event records them, moves turn a dominant horizontal drag into a seek preview, and an up
 * event either closes the player on a quick downward swipe or ends the drag. Other kinds forward
 * events from a photo page to its PhotoFragment while the GIF frame is unzoomed. onTouch always
 * returns false.
 */
package app.photo.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.actions.ActionRunnable
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.databinding.PagerLayoutPhotoItemBinding
import com.app.photo.extensions.config
import com.app.photo.fragments.PhotoFragment

// Touch handling for the video player surface (a horizontal drag seeks, a quick
// swipe down closes the player) and for GIF pages that are not zoomed in.
internal class GestureTouchListener(
    private val target: Any,
    private val extra: Any,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val activity = target as VideoPlayerActivity
                val detector = extra as GestureDetector
                event!!
                when (event.actionMasked) {
                    // ACTION_DOWN: stores the start point, time and playback position that later
                    // events measure against.
                    0 -> {
                        activity.touchedX = event.rawX
                        activity.touchedY = event.rawY
                        activity.downEventTimestamp = System.currentTimeMillis()
                        activity.dragPosition = activity.fullPlayer!!.currentPosition
                    }

                    // ACTION_MOVE: offsets are measured from the down point, not from the previous
                    // move.
                    2 -> {
                        val dx = event.rawX - activity.touchedX
                        val dy = event.rawY - activity.touchedY

                        // Before a drag starts, a move must travel past the threshold horizontally
                        // and further than vertically, on an unzoomed surface; otherwise only the
                        // detector sees it.
                        if (!activity.isDragged) {
                            if (Math.abs(dx) > activity.draggingThreshold && Math.abs(dx) > Math.abs(dy)) {
                                val gv = activity.binding.videoSurfaceFrame
                                val sc = gv.controller

                                if (sc.state.zoom != 1.0f) {
                                    detector.onTouchEvent(event)
                                    return false
                                }
                            } else {
                                detector.onTouchEvent(event)
                                return false
                            }
                        }

                        if (!activity.isDragged) {
                            for (v in listOf<View>(
                                activity.bottomBinding.videoCurrTime,
                                activity.bottomBinding.videoSeekbar,
                                activity.bottomBinding.videoDuration
                            )) {
                                v.animate().alpha(1f).start()
                            }
                        }

                        activity.horizontalDrag = true
                        activity.isDragged = true

                        // dx becomes a whole percent of the display width, clamped to ±100: dx 540
                        // on width 1080 gives 50, so 0.5.
                        val percent =
                            Math.min(100, Math.max(-100, (dx / activity.displayWidth * 100).toInt())) / 100.toFloat()
                        // That fraction of maxSeekBarValue×1000 is added to the position saved at
                        // down: 0.5, 60 and 10000 give 40000, which is then clamped to
                        // 0..duration.
                        var newProgress = activity.dragPosition + percent * (activity.maxSeekBarValue * 1000f)

                        newProgress =
                            Math.max(Math.min(activity.fullPlayer!!.duration.toFloat(), newProgress), 0.toFloat())

                        activity.updateCurrTime((newProgress / 1000).toInt())
                        activity.fullPlayer?.playWhenReady = false
                        // Clearing all pending callbacks first restarts the fade delay on every
                        // move.
                        activity.handler.removeCallbacksAndMessages(null)
                        activity.handler.postDelayed(ActionRunnable(activity, 8), activity.playbackUiFadeDelay)
                    }

                    // ACTION_UP: dy is down minus up, so a dy below the negative threshold is a
                    // downward swipe; closing also needs it to beat dx, take under 300 ms, follow
                    // no horizontal drag and find the surface unzoomed.
                    1 -> {
                        val dx = activity.touchedX - event.rawX
                        val dy = activity.touchedY - event.rawY
                        val timeDiff = System.currentTimeMillis() - activity.downEventTimestamp

                        if (activity.config.allowDownGesture && !activity.horizontalDrag && Math.abs(
                                dy
                            ) > Math.abs(dx) && dy < -activity.verticalDragThreshold && timeDiff < 300
                        ) {
                            if (activity.binding.videoSurfaceFrame.controller.state.zoom == 1.0f) {
                                activity.supportFinishAfterTransition()
                            }
                        }


                        activity.horizontalDrag = false
                        if (activity.isDragged) {
                            if (activity.isFullscreen) {
                                for (v in listOf<View>(
                                    activity.bottomBinding.videoCurrTime,
                                    activity.bottomBinding.videoSeekbar,
                                    activity.bottomBinding.videoDuration
                                )) {
                                    v.animate().alpha(0f).start()
                                }
                            }


                            if (!activity.wasPlayerPlayingAtLastPause) {
                                activity.resume_judge()
                            }
                        }
                        activity.isDragged = false
                    }

                    // ACTION_POINTER_DOWN: a second finger marks the gesture horizontal, which
                    // blocks the swipe-down close on release.
                    5 -> {
                        activity.horizontalDrag = true
                    }
                }
                // Events that were not returned early, down and up included, also reach the
                // detector.
                detector.onTouchEvent(event)
            }

            else -> {
                val binding = target as PagerLayoutPhotoItemBinding
                val listener = extra as PhotoFragment
                // While the GIF frame is zoomed, events are not forwarded to the fragment.
                if (binding.gifViewFrame.controller.state.zoom == 1f) {
                    listener.handleEvent(event!!)
                }
            }
        }
        return false
    }
}
