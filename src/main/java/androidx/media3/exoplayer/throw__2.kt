/*
 * Adapter for two callbacks on one target: as a listener event it passes class__3 and try__4 of an
 * h_2 to onPlayerStateChanged, and as an activity result callback it resumes the InvisibleFragment
 * with a BooleanPermissionCallback carrying the nullable Boolean result.
 */
package androidx.media3.exoplayer

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import callbacks.BooleanPermissionCallback
import com.permissionx.guolindev.request.InvisibleFragment

class throw__2(@JvmField val target: Any) : ListenerSet.Event<Any>, ActivityResultCallback<Any?> {

    override fun invoke(listener: Any?) {
        val playerState = target as h_2
        (listener as Player.Listener).onPlayerStateChanged(playerState.class__3, playerState.try__4)
    }

    override fun onActivityResult(it: Any?) {
        (target as InvisibleFragment).for__2(BooleanPermissionCallback(target, it as Boolean?))
    }
}
