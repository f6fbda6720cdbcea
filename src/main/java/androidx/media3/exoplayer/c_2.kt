/*
 * Runnable whose kind picks between two deferred tasks: kind 0 reports a finished load to goto__3,
 * unpacking the Int and MediaPeriodId from a Pair, and every other kind reloads one thumbnail for
 * a MediaAdapter. Unlike the sibling runnables, kind comes first in the constructor, before
 * target.
 */
package androidx.media3.exoplayer

import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import com.app.photo.adapters.MediaAdapter
import com.app.photo.adapters.MediaItemBinding
import com.app.photo.extensions.loadImage
import com.app.photo.models.Medium
import kotlin.jvm.internal.Ref

class c_2(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any,
    @JvmField val arg3: Any
) : Runnable {
    override fun run() {
        // kind selects which of the merged actions runs
        when (kind) {
            0 -> {
                val mediaSourceEventTarget = target as MediaSourceList.do__2
                val dispatchEvent = arg1 as Pair<*, *>
                val loadEventInfo = arg2 as LoadEventInfo
                val mediaLoadData = arg3 as MediaLoadData
                mediaSourceEventTarget.`this$0`.goto__3.onLoadCompleted(dispatchEvent.first as Int, dispatchEvent.second as MediaSource.MediaPeriodId?, loadEventInfo, mediaLoadData)
            }
            else -> {
                val mediaAdapter = target as MediaAdapter
                val mediaItemBinding = arg3 as MediaItemBinding
                var medium = arg1 as Medium
                val objectRef = arg2 as Ref.ObjectRef<*>
                // The check runs when the task executes, not when it was posted, so a path removed
                // from selectedPaths in between is skipped.
                if (mediaAdapter.selectedPaths.contains(medium.path)) {
                    val mActivity = mediaAdapter.activity
                    // The image source is read from the shared ObjectRef at run time, not from
                    // medium.path, so the value last stored in that ref is the one loaded, and it
                    // may be null.
                    mActivity.loadImage(medium.type, objectRef.element as String?, mediaItemBinding.mediumThumbnail, mediaAdapter.thumbnailSetting, mediaAdapter.displaySetting, mediaAdapter.placeholder, 1, medium.key, mediaAdapter.finishedCallback)
                }
            }
        }
    }
}
