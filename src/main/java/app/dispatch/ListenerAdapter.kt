package app.dispatch

import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.media3.common.C
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.abstract__2
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.extensions.aboutLaunch
import com.app.photo.fragments.HomeFragment

/** Single adapter for several listener interfaces; each callback expects its own [source] type. */
class ListenerAdapter(
    val source: Any?,
) : CancellationSignal.OnCancelListener, ListenerSet.IterationFinishedEvent<Any?>, ListenerSet.Event<Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Each interface method casts source to the type that callback needs. An instance therefore
     * serves only the callbacks matching its source, and any other callback throws
     * ClassCastException.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = source as RandomTrackSelection.Factory
        // Every selection made through one factory shares that factory's random instance.
        return RandomTrackSelection(
            definition.group,
            definition.tracks,
            definition.type,
            factory.random
        )
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        val playerImpl = source as abstract__2
        listener as Player.Listener
        val i = abstract__2.M
        // The raw flags are wrapped as Player.Events for onEvents.
        listener.onEvents(playerImpl.try__4, Player.Events(flags))
    }

    override fun onCancel() {
        val cancellationTransport = source as LocationManagerCompat.case__2
        // The check-and-set under the lock makes cancellation run at most once. Later calls return
        // early, and cleanup happens outside the lock.
        synchronized(cancellationTransport) {
            if (cancellationTransport.try__4) {
                return
            }
            cancellationTransport.try__4 = true
        }
        cancellationTransport.new__4 = null
        cancellationTransport.do__6.removeUpdates(cancellationTransport)
        // A pending case__3 runnable is removed from for__2 and then cleared.
        cancellationTransport.case__3?.let { runnable ->
            cancellationTransport.for__2.removeCallbacks(runnable)
            cancellationTransport.case__3 = null
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = source as VideoFrameReleaseHelper
        if (display != null) {
            // At 60 Hz the duration is 1e9 / 60 = 16,666,666 ns, and the offset is 80% of that,
            // 13,333,332 ns. Multiplying before dividing keeps the integer precision.
            val sampledRefreshRateNs = (1.0E9 / display.refreshRate).toLong()
            helper.vsyncDurationNs = sampledRefreshRateNs
            helper.vsyncOffsetNs = sampledRefreshRateNs * 80 / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both values are marked unset instead of keeping stale numbers.
            helper.vsyncDurationNs = C.TIME_UNSET
            helper.vsyncOffsetNs = C.TIME_UNSET
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = source as HomeFragment
        val i = HomeFragment.requestCode
        // Only the settings item is consumed. Returning false leaves other items to the next
        // handler. A null mainActivity throws.
        return if (item.itemId == R.id.album_settings_menu) {
            FirebaseUtils.fireBaseButtonClickLog("homeFr_setting")
            fragment.mainActivity!!.aboutLaunch()
            true
        } else {
            false
        }
    }

    /**
     * The single-argument Event callback delivers source as the cue group to each Player.Listener.
     */
    override fun invoke(listener: Any?) {
        val cueGroup = source as CueGroup
        listener as Player.Listener
        listener.onCues(cueGroup)
    }
}
