/*
 * Runs one deferred view or player update chosen by kind, with target and argument cast to the
 * types that update needs. The updates are stamping or clearing view tags for a transition,
 * delivering a loaded typeface, applying an internal playback-info update to the player, reporting
 * a query with no bind arguments, creating a storage-access confirmation dialog and switching a
 * slideshow transition. Kind 2 is the most involved. It subtracts acknowledged operations from the
 * player's pending count and keeps the discontinuity and play-when-ready reasons across updates
 * that are held back. It publishes the new playback info only once the count reaches zero.
 */
package androidx.constraintlayout.motion.widget

import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.PlaylistTimeline
import androidx.room.QueryInterceptorDatabase

import com.app.base.R
import com.app.base.activities.BaseSimpleActivity
import com.app.base.dialogs.ConfirmationAdvancedDialog
import com.app.base.extensions.breakCallback
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.app.photo.slideshow.transition.GSTransition

import java.util.Arrays

class ViewUpdateRunnable(@JvmField val target: Any, @JvmField val argument: Any, @JvmField val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as ViewTransition).apply {
                    val views = argument as Array<View>
                    // A tag id of -1 means no tag. A set tag receives the current nanoTime as its
                    // value.
                    if (mSetsTag != -1) {
                        for (view in views) {
                            view.setTag(mSetsTag, System.nanoTime())
                        }
                    }
                    // Clearing runs after setting, so if both ids are equal the tag ends up null.
                    if (mClearsTag != -1) {
                        var v = 0
                        val l: Int = views.size
                        while (v < l) {
                            views[v].setTag(mClearsTag, null)
                            v++
                        }
                    }
                }
            }

            1 -> {
                // Delivers the loaded typeface to the font callback.
                ResourcesCompat.FontCallback.dispatchTypeface(
                    target as ResourcesCompat.FontCallback,
                    argument as Typeface
                )
            }

            2 -> {
                (target as ExoPlayerImpl).apply {
                    val playbackInfoUpdate = argument as ExoPlayerImplInternal.PlaybackInfoUpdate
                    // Each update carries the acks it settles; for example, 3 pending minus 2
                    // leaves 1, so this update is held and only its reasons are remembered.
                    pendingOperationAcks -= playbackInfoUpdate.operationAcks
                    val operationsAcknowledged = pendingOperationAcks == 0
                    if (playbackInfoUpdate.positionDiscontinuity) {
                        // The discontinuity reason and flag persist across held updates until an
                        // applied update clears the flag.
                        pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                        pendingDiscontinuity = true
                    }
                    if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                        pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason
                    }
                    // The update is applied only once every pending operation has been acknowledged
                    if (operationsAcknowledged) {
                        val timeline: Timeline = playbackInfoUpdate.playbackInfo.timeline
                        // When the timeline goes from non-empty to empty, the masked window index
                        // and position are reset, so no stale mask remains.
                        if (!playbackInfo.timeline.isEmpty()
                            && timeline.isEmpty()
                        ) {
                            maskingWindowIndex = C.INDEX_UNSET
                            maskingWindowPositionMs = 0
                        }
                        if (!timeline.isEmpty) {
                            // A non-empty timeline is cast to PlaylistTimeline, and its child
                            // timelines must map one-to-one onto the media source snapshots, which
                            // checkState enforces.
                            val timelines: List<Timeline> =
                                Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                            Assertions.checkState(timelines.size == mediaSourceHolderSnapshots.size)
                            for (i in timelines.indices) {
                                mediaSourceHolderSnapshots[i].timeline = timelines[i]
                            }
                        }
                        var positionDiscontinuity = false
                        var discontinuityWindowStartPositionUs = C.TIME_UNSET
                        if (pendingDiscontinuity) {
                            // A discontinuity is reported only if the period changed or the new
                            // discontinuity start differs from the current position.
                            positionDiscontinuity = (playbackInfoUpdate.playbackInfo.periodId != playbackInfo.periodId
                                    || playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs != playbackInfo.positionUs)
                            // An ad period or an empty timeline keeps the raw period position, and
                            // no discontinuity gives TIME_UNSET.
                            discontinuityWindowStartPositionUs =
                                if ((positionDiscontinuity && !timeline.isEmpty()) && !playbackInfoUpdate.playbackInfo.periodId.isAd()
                                ) {
                                    // Convert the period position into a window position
                                    timeline.getPeriodByUid(playbackInfoUpdate.playbackInfo.periodId.periodUid, period)
                                    // getPeriodByUid fills the shared period object. For example,
                                    // a window offset of 2,000,000 µs plus a start of 500,000 µs
                                    // gives 2,500,000 µs.
                                    period.positionInWindowUs + playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                                }
                                else if (positionDiscontinuity) playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs else C.TIME_UNSET
                        }
                        // The flag is cleared even when no discontinuity was found, so the next
                        // batch of held updates starts fresh.
                        pendingDiscontinuity = false
                        // Publishes the update with source update as the timeline change reason,
                        // together with the accumulated reasons and the computed window start.
                        updatePlaybackInfo(
                            playbackInfoUpdate.playbackInfo,
                            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE,
                            pendingPlayWhenReadyChangeReason,
                            positionDiscontinuity,
                            pendingDiscontinuityReason,
                            discontinuityWindowStartPositionUs,
                            C.INDEX_UNSET,
                            false
                        )
                    }
                }
            }

            // The query is reported with an empty argument list.
            3 -> {
                (target as QueryInterceptorDatabase).queryCallback.onQuery(
                    argument as String, emptyList()
                )
            }


            4 -> {
                (target as BaseSimpleActivity).apply {
                    val path = argument as String
                    // The dialog is created only while the activity is neither destroyed nor
                    // finishing.
                    if (!isDestroyed && !isFinishing)
                        ConfirmationAdvancedDialog(
                            this,
                            "",
                            R.string.confirm_storage_access_android_text,
                            R.string.ok,
                            R.string.cancel,
                            callback = breakCallback(this, path)
                        )
                }

            }

            else -> {
                (target as ImageSlideGLView).apply {
                    // Any other kind switches the renderer to the given transition.
                    mImageSlideRenderer.changeTransition(argument as GSTransition)
                }
            }
        }

    }
}
