/*
 * Runs one of several fixed actions on a target chosen by actionId, so one Runnable type can be
 * posted for unrelated jobs. target must have the type its id expects, or the cast throws
 * ClassCastException.
 */
package app.actions


import com.airbnb.lottie.utils.Utils
import com.app.base.extensions.beVisible
import com.app.base.models.Android30RenameFormat
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.activities.ViewPagerActivity

import java.io.InputStream


class ActionRunnable(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            6 -> {
                val ret = target as InputStream
                Utils.closeQuietly(ret)
            }

            // A null target is skipped; otherwise the callback gets true and NONE.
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
                // Every id other than 6, 7 and 8 ends up here.
                val ret = target as ViewPagerActivity
                ret.binding.adFrame.beVisible()
            }
        }
    }
}
