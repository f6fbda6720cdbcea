package app.actions

import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.public_
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.while__2
import androidx.room.QueryInterceptorDatabase
import androidx.room.RoomTrackingLiveData

import com.airbnb.lottie.utils.Utils
import com.app.base.extensions.beVisible
import com.app.base.models.Android30RenameFormat
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.activities.ViewPagerActivity

import java.io.InputStream

import kotlin.collections.emptyList

/**
 * Runs one of several fixed actions on target, chosen by actionId. target must be the type the
 * chosen branch casts to, or the cast throws ClassCastException.
 */
class ActionRunnable(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val ret = (target as RequirementsWatcher.if_).`this$0`

                // Skips the call while else__2 is null.
                if (ret.else__2 != null) {
                    ret.do__6()
                }
            }

            1 -> {
                val ret = target as public_
                ret.try__4()
            }

            2 -> {
                val ret = target as PlayerControlView
                ret.catch__3()
            }

            3 -> {
                val ret = target as while__2
                ret.this__3(2)
            }

            4 -> {
                val ret = target as QueryInterceptorDatabase
                ret.for__2.onQuery("TRANSACTION SUCCESSFUL", emptyList())
            }

            5 -> {
                val ret = target as RoomTrackingLiveData
                val isActive = ret.hasActiveObservers()

                // The flag flips only once until something resets it. It is set even when there
                // are no active observers, and then nothing is queued.
                if (ret.while__3.compareAndSet(false, true)) {
                    if (isActive) {
                        ret.queryExecutor.execute(ret.public__2)
                    }
                }
            }

            6 -> {
                val ret = target as InputStream
                Utils.closeQuietly(ret)
            }

            // A null target is skipped, not invoked.
            7 -> {
                (target as Function2<Boolean, Android30RenameFormat, Any?>?)?.invoke(
                    true,
                    Android30RenameFormat.NONE
                )
            }

            8 -> {
                val ret = target as VideoPlayerActivity
                ret.player?.setPlayWhenReady(true)
            }

            else -> {
                val ret = target as ViewPagerActivity
                ret.binding.adFrame.beVisible()
            }
        }
    }
}
