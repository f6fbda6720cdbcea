/*
 * Runnable that forwards one deferred callback picked by kind: kind 0 passes a DRM session manager
 * error to goto__3, with the Int and MediaPeriodId unpacked from a Pair in arg1, and every other
 * kind hands a query string and its bind arguments to a database's queryCallback.
 */
package androidx.media3.exoplayer

import android.util.Pair
import androidx.media3.exoplayer.source.MediaSource
import androidx.room.QueryInterceptorDatabase

class b_2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any
) : Runnable {
    override fun run() {
        // kind selects which of the merged actions runs
        when (kind) {
            0 -> (target as MediaSourceList.do__2).`this$0`.goto__3.onDrmSessionManagerError((arg1 as Pair<*, *>).first as Int, arg1.second as MediaSource.MediaPeriodId?, arg2 as Exception)
            else -> {
                val mSupportDatabase = target as QueryInterceptorDatabase
                val mQuery = arg1 as String
                val mBindArgs = arg2 as List<*>
                mSupportDatabase.queryCallback.onQuery(mQuery, mBindArgs)
            }
        }
    }
}
