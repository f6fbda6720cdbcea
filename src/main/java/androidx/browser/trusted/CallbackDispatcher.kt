/*
 * Several unrelated callback interfaces are implemented by one class that casts target to whatever
 * type each callback expects, so pairing a callback with the wrong target fails with
 * ClassCastException when it is called. As a future resolver it reads a connection holder's state.
 * As a listener event it forwards one player or analytics notification picked by kind. As a
 * refresh or activity-result callback it drives a fragment.
 */
package androidx.browser.trusted

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import callbacks.LanguageChangeCallback
import com.app.base.helpers.FirebaseUtils
import com.app.photo.safebox.EncryptionVideoFragment
import com.permissionx.guolindev.request.InvisibleFragment

class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any>, ListenerSet.Event<Any>,
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val holder = target as ConnectionHolder
        when (holder.mState) {
            // State 3 rethrows the cancellation exception stored on the holder.
            3 -> throw holder.mCancellationException!!

            // State 1 completes the future at once with the held service, and a null service in
            // this state is treated as inconsistent.
            1 -> holder.mService?.let { completer.set(it) }
                ?: throw IllegalStateException("ConnectionHolder state is incorrect.")

            2 -> throw IllegalStateException("Service has been disconnected.")

            // State 0 parks the completer in the holder's list so it can be completed later.
            0 -> holder.mCompleters.add(completer)
            else -> throw IllegalStateException("Connection state is invalid")
        }

        // The returned string is a debug label for the future; for example, a queued completer
        // gives "ConnectionHolder, state = 0".
        return "ConnectionHolder, state = ${holder.mState}"
    }

    override fun invoke(o: Any) {
        // kind picks the notification; any value other than 1, 2 or 3 is sent as a
        // DRM-keys-removed analytics event.
        when (kind) {
            1 -> {
                (o as Player.Listener).onPlaybackStateChanged((target as SimpleBasePlayer.State).playbackState)
            }
            2 -> {
                (o as Player.Listener).onPlayerError((target as PlaybackInfo).playbackError)
            }
            3 -> {
                (o as Player.Listener).onAvailableCommandsChanged((target as ExoPlayerImpl).availableCommands)
            }
            else -> {
                (o as AnalyticsListener).onDrmKeysRemoved(target as AnalyticsListener.EventTime)
            }
        }
    }

    override fun onActivityResult(o: Any) {
        val it = target as InvisibleFragment
        // The result value o is ignored, and the fragment forwards permissions through a
        // LanguageChangeCallback built around itself.
        it.postForwardPermissions(LanguageChangeCallback(it))
    }

    override fun onRefresh() {
        (target as EncryptionVideoFragment).apply {
            FirebaseUtils.fireBaseButtonClickLog("vaultVideoFr_refresh")
            // The encrypted list is reloaded with the current span count before the spinner is
            // stopped, so the refresh gesture does not stay pending.
            dataOperate.initEncryption(encryptionList, spanCount)
            binding.encryptionMainRefreshLayout.isRefreshing = false
        }
    }
}
